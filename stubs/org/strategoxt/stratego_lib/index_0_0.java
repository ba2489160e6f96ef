/* Stand-in for the Stratego library's index (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy {
  public static final index_0_0 instance = new index_0_0();

  /** (i, xs) -> the i-th element of xs, counting from 1. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm i = term.getSubterm(0), xs = term.getSubterm(1);
    if (i.getTermType() != IStrategoTerm.INT || xs.getTermType() != IStrategoTerm.LIST) return null;
    int n = ((IStrategoInt) i).intValue();
    return n >= 1 && n <= xs.getSubtermCount() ? xs.getSubterm(n - 1) : null;
  }
}
