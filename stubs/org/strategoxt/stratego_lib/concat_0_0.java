/* Stand-in for the Stratego library's concat (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy {
  public static final concat_0_0 instance = new concat_0_0();

  /** [l1, l2, ...] -> the lists one after another. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    if (((IStrategoList) term).isEmpty()) return term;
    List<IStrategoTerm> front = new ArrayList<>();
    IStrategoList lists = (IStrategoList) term;
    for (; !lists.tail().isEmpty(); lists = lists.tail()) {
      if (lists.head().getTermType() != IStrategoTerm.LIST) return null;
      for (IStrategoList l = (IStrategoList) lists.head(); !l.isEmpty(); l = l.tail()) front.add(l.head());
    }
    if (lists.head().getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList result = (IStrategoList) lists.head();
    for (int i = front.size() - 1; i >= 0; i--) result = context.getFactory().makeListCons(front.get(i), result);
    return result;
  }
}
