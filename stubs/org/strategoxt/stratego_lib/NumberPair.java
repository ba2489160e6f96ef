/* Stand-in for the Stratego library's arithmetic on number pairs (x, y) (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Base of the number strategies on a pair (x, y): two ints go to ints, ints and reals mixed to reals. */
abstract class NumberPair extends Strategy {
  /** The result for two ints, null for failure. */
  abstract IStrategoTerm ints(ITermFactory f, IStrategoTerm pair, int x, int y);

  /** The result when either number is a real, null for failure. */
  abstract IStrategoTerm reals(ITermFactory f, IStrategoTerm pair, double x, double y);

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm x = term.getSubterm(0), y = term.getSubterm(1);
    if (x.getTermType() == IStrategoTerm.INT && y.getTermType() == IStrategoTerm.INT)
      return ints(context.getFactory(), term, ((IStrategoInt) x).intValue(), ((IStrategoInt) y).intValue());
    if (!isNumber(x) || !isNumber(y)) return null;
    return reals(context.getFactory(), term, value(x), value(y));
  }

  static boolean isNumber(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT || t.getTermType() == IStrategoTerm.REAL;
  }

  static double value(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) t).intValue() : ((IStrategoReal) t).realValue();
  }
}
