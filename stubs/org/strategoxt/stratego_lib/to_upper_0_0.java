/* Stand-in for the Stratego library's to-upper (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class to_upper_0_0 extends Strategy {
  public static final to_upper_0_0 instance = new to_upper_0_0();

  /** A character (an int) as its upper-case form. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT) return null;
    return context.getFactory().makeInt(Character.toUpperCase(((IStrategoInt) term).intValue()));
  }
}
