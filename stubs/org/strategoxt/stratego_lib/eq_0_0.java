/* Stand-in for the Stratego library's eq (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class eq_0_0 extends Strategy {
  public static final eq_0_0 instance = new eq_0_0();

  /** Succeeds, keeping the pair, when (x, y) has two equal terms. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    return term.getSubterm(0).match(term.getSubterm(1)) ? term : null;
  }
}
