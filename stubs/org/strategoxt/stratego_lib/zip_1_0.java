/* Stand-in for the Stratego library's zip (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy {
  public static final zip_1_0 instance = new zip_1_0();

  /** (xs, ys) -> [<s> (x, y), ...]; fails when the lists differ in length. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm a = term.getSubterm(0), b = term.getSubterm(1);
    if (a.getTermType() != IStrategoTerm.LIST || b.getTermType() != IStrategoTerm.LIST || a.getSubtermCount() != b.getSubtermCount()) return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] pairs = new IStrategoTerm[a.getSubtermCount()];
    IStrategoList xs = (IStrategoList) a, ys = (IStrategoList) b;
    for (int i = 0; i < pairs.length; i++, xs = xs.tail(), ys = ys.tail())
      if ((pairs[i] = s.invoke(context, factory.makeTuple(xs.head(), ys.head()))) == null) return null;
    return factory.makeList(pairs);
  }
}
