/* Stand-in for the Stratego library's concat-strings (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy {
  public static final concat_strings_0_0 instance = new concat_strings_0_0();

  /** A list of strings joined into one string. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    StringBuilder out = new StringBuilder();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() != IStrategoTerm.STRING) return null;
      out.append(((IStrategoString) l.head()).stringValue());
    }
    return context.getFactory().makeString(out.toString());
  }
}
