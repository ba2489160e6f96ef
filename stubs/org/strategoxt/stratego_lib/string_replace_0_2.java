/* Stand-in for the Stratego library's string-replace (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_replace_0_2 extends Strategy {
  public static final string_replace_0_2 instance = new string_replace_0_2();

  /** Replaces every occurrence of old in the string by new. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm old, IStrategoTerm replacement) {
    if (term.getTermType() != IStrategoTerm.STRING || old.getTermType() != IStrategoTerm.STRING || replacement.getTermType() != IStrategoTerm.STRING) return null;
    String s = ((IStrategoString) term).stringValue(), o = ((IStrategoString) old).stringValue();
    if (o.isEmpty()) return term;
    return context.getFactory().makeString(s.replace(o, ((IStrategoString) replacement).stringValue()));
  }
}
