/* Stand-in for the Stratego library's err (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy {
  public static final err_0_1 instance = new err_0_1();

  /** err(|msg): logs msg at error level to stderr; the term is left as it is. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg) {
    log_0_3.print(context, "error", msg, null);
    return term;
  }
}
