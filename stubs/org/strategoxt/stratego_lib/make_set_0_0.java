/* Stand-in for the Stratego library's make-set (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class make_set_0_0 extends Strategy {
  public static final make_set_0_0 instance = new make_set_0_0();

  /** A list without duplicates; of equal elements the last one stays. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm[] elements = new IStrategoTerm[term.getSubtermCount()];
    IStrategoList list = (IStrategoList) term;
    for (int i = 0; i < elements.length; i++, list = list.tail()) elements[i] = list.head();
    IStrategoList result = context.getFactory().makeList();
    for (int i = elements.length - 1; i >= 0; i--)
      if (!union_0_0.contains(result, elements[i])) result = context.getFactory().makeListCons(elements[i], result);
    return result;
  }
}
