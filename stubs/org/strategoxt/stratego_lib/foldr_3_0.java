/* Stand-in for the Stratego library's foldr (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class foldr_3_0 extends Strategy {
  public static final foldr_3_0 instance = new foldr_3_0();

  /** [] -> <s1>; [x | xs] -> <s2> (<f> x, <foldr(s1, s2, f)> xs) */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy f) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList list = (IStrategoList) term;
    if (list.isEmpty()) return s1.invoke(context, term);
    IStrategoTerm x = f.invoke(context, list.head());
    if (x == null) return null;
    IStrategoTerm rest = invoke(context, list.tail(), s1, s2, f);
    if (rest == null) return null;
    return s2.invoke(context, context.getFactory().makeTuple(x, rest));
  }
}
