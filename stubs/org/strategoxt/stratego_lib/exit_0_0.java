/* Stand-in for the Stratego library's exit (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class exit_0_0 extends Strategy {
  public static final exit_0_0 instance = new exit_0_0();

  /** Ends the run with the int that is the term as exit status (1 for any other term). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    throw new StrategoExit(term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) term).intValue() : 1);
  }
}
