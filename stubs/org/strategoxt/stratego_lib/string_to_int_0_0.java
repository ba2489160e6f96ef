/* Stand-in for the Stratego library's string-to-int (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_to_int_0_0 extends Strategy {
  public static final string_to_int_0_0 instance = new string_to_int_0_0();

  /** A string of decimal digits as an int; fails on anything else. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    try {
      return context.getFactory().makeInt(Integer.parseInt(((IStrategoString) term).stringValue()));
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
