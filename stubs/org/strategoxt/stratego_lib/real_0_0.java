/* Stand-in for the Stratego library's real (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_0_0 extends Strategy {
  public static final real_0_0 instance = new real_0_0();

  /** An int or a real as a real. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.REAL) return term;
    if (term.getTermType() == IStrategoTerm.INT) return context.getFactory().makeReal(((IStrategoInt) term).intValue());
    return null;
  }
}
