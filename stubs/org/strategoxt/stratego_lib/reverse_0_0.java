/* Stand-in for the Stratego library's reverse (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class reverse_0_0 extends Strategy {
  public static final reverse_0_0 instance = new reverse_0_0();

  /** The list with its elements in the opposite order; fails on other terms. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList result = context.getFactory().makeList();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
      result = context.getFactory().makeListCons(l.head(), result);
    return result;
  }
}
