/* Stand-in for the Stratego library's string-starts-with (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_starts_with_0_1 extends Strategy {
  public static final string_starts_with_0_1 instance = new string_starts_with_0_1();

  /** Succeeds, keeping the string, when it starts with start. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm start) {
    if (term.getTermType() != IStrategoTerm.STRING || start.getTermType() != IStrategoTerm.STRING) return null;
    return ((IStrategoString) term).stringValue().startsWith(((IStrategoString) start).stringValue()) ? term : null;
  }
}
