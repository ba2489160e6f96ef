/* Stand-in for the Stratego library's read-from-string (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_string_0_0 extends Strategy {
  public static final read_from_string_0_0 instance = new read_from_string_0_0();

  /** The term that a string holds as ATerm text; fails on other terms and on bad text. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    try {
      return context.getFactory().parseFromString(((IStrategoString) term).stringValue());
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
