/* Stand-in for the Stratego library's map (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class map_1_0 extends Strategy {
  public static final map_1_0 instance = new map_1_0();

  /** Applies s to every element of a list; fails if s fails on one. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm[] elements = new IStrategoTerm[term.getSubtermCount()];
    IStrategoList list = (IStrategoList) term;
    for (int i = 0; i < elements.length; i++, list = list.tail())
      if ((elements[i] = s.invoke(context, list.head())) == null) return null;
    return context.getFactory().replaceSubterms(term, elements);
  }
}
