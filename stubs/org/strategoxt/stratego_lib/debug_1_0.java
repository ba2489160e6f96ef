/* Stand-in for the Stratego library's debug (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy {
  public static final debug_1_0 instance = new debug_1_0();

  /** debug(s): prints the prefix that s gives on the term, then the term, to stderr; the term is left as it is. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm prefix = s.invoke(context, term);
    if (prefix == null) return null;
    System.err.println(log_0_3.text(prefix) + term);
    return term;
  }
}
