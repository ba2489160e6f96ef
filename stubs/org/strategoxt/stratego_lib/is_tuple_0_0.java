/* Stand-in for the Stratego library's is-tuple (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_tuple_0_0 extends Strategy {
  public static final is_tuple_0_0 instance = new is_tuple_0_0();

  /** Succeeds, keeping the term, when it is a tuple. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.TUPLE ? term : null;
  }
}
