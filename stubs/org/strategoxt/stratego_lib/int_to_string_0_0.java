/* Stand-in for the Stratego library's int-to-string (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class int_to_string_0_0 extends Strategy {
  public static final int_to_string_0_0 instance = new int_to_string_0_0();

  /** An int as its decimal string. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT) return null;
    return context.getFactory().makeString(String.valueOf(((IStrategoInt) term).intValue()));
  }
}
