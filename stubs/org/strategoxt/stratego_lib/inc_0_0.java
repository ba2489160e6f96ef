/* Stand-in for the Stratego library's inc (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc_0_0 extends Strategy {
  public static final inc_0_0 instance = new inc_0_0();

  /** i -> i + 1 for an int or a real. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.INT) return context.getFactory().makeInt(((IStrategoInt) term).intValue() + 1);
    if (term.getTermType() == IStrategoTerm.REAL) return context.getFactory().makeReal(((IStrategoReal) term).realValue() + 1);
    return null;
  }
}
