/* Stand-in for the Stratego library's real-to-string (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_to_string_0_0 extends Strategy {
  public static final real_to_string_0_0 instance = new real_to_string_0_0();

  /** A real (or an int) as a string. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.REAL) return context.getFactory().makeString(String.valueOf(((IStrategoReal) term).realValue()));
    if (term.getTermType() == IStrategoTerm.INT) return context.getFactory().makeString(String.valueOf((double) ((IStrategoInt) term).intValue()));
    return null;
  }
}
