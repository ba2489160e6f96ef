/* Stand-in for the Stratego library's hashtable-put (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_put_0_2 extends Strategy {
  public static final hashtable_put_0_2 instance = new hashtable_put_0_2();

  /** Puts value under key in the hash table that is the term, replacing what was there; gives the table. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value) {
    if (!(term instanceof HashtableTerm)) return null;
    ((HashtableTerm) term).map.put(key, value);
    return term;
  }
}
