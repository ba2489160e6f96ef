/* Stand-in for the Stratego library's lower-case (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lower_case_0_0 extends Strategy {
  public static final lower_case_0_0 instance = new lower_case_0_0();

  /** A string in lower case. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    return context.getFactory().makeString(((IStrategoString) term).stringValue().toLowerCase());
  }
}
