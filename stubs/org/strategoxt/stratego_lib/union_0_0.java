/* Stand-in for the Stratego library's union (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy {
  public static final union_0_0 instance = new union_0_0();

  /** (l1, l2) -> the elements of l1 that are not in l2 (each once), then l2. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm l1 = term.getSubterm(0), l2 = term.getSubterm(1);
    if (l1.getTermType() != IStrategoTerm.LIST || l2.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> front = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) l1; !l.isEmpty(); l = l.tail()) {
      IStrategoTerm x = l.head();
      if (!contains(l2, x) && front.stream().noneMatch(x::match)) front.add(x);
    }
    IStrategoList result = (IStrategoList) l2;
    for (int i = front.size() - 1; i >= 0; i--) result = context.getFactory().makeListCons(front.get(i), result);
    return result;
  }

  static boolean contains(IStrategoTerm list, IStrategoTerm x) {
    for (IStrategoList l = (IStrategoList) list; !l.isEmpty(); l = l.tail())
      if (l.head().match(x)) return true;
    return false;
  }
}
