/* Stand-in for the Stratego library's copy (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_1_0 extends Strategy {
  public static final copy_1_0 instance = new copy_1_0();

  /** n -> [<s> n, ..., <s> n]: a list of n results of s. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.INT || ((IStrategoInt) term).intValue() < 0) return null;
    IStrategoTerm[] results = new IStrategoTerm[((IStrategoInt) term).intValue()];
    for (int i = 0; i < results.length; i++)
      if ((results[i] = s.invoke(context, term)) == null) return null;
    return context.getFactory().makeList(results);
  }
}
