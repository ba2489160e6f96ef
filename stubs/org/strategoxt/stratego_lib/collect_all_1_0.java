/* Stand-in for the Stratego library's collect-all (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy {
  public static final collect_all_1_0 instance = new collect_all_1_0();

  /** The results of s on every subterm where it succeeds, the term first, then its subterms' collections joined by union. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm rest = context.getFactory().makeList();
    for (int i = term.getSubtermCount() - 1; i >= 0; i--) {
      IStrategoTerm kid = invoke(context, term.getSubterm(i), s);
      rest = union_0_0.instance.invoke(context, context.getFactory().makeTuple(kid, rest));
    }
    IStrategoTerm found = s.invoke(context, term);
    return found == null ? rest : context.getFactory().makeListCons(found, (IStrategoList) rest);
  }
}
