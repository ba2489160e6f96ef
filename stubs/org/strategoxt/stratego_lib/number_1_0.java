/* Stand-in for the Stratego library's number (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy {
  public static final number_1_0 instance = new number_1_0();

  /** [x0, x1, ...] -> [<s> (x0, 0), <s> (x1, 1), ...] */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] elements = new IStrategoTerm[term.getSubtermCount()];
    IStrategoList list = (IStrategoList) term;
    for (int i = 0; i < elements.length; i++, list = list.tail())
      if ((elements[i] = s.invoke(context, factory.makeTuple(list.head(), factory.makeInt(i)))) == null) return null;
    return factory.makeList(elements);
  }
}
