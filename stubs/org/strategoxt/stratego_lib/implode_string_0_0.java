/* Stand-in for the Stratego library's implode-string (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class implode_string_0_0 extends Strategy {
  public static final implode_string_0_0 instance = new implode_string_0_0();

  /** A list of characters (ints) as a string. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    StringBuilder out = new StringBuilder();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() != IStrategoTerm.INT) return null;
      out.append((char) ((IStrategoInt) l.head()).intValue());
    }
    return context.getFactory().makeString(out.toString());
  }
}
