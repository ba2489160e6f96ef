/* Stand-in for the Stratego library's topdown (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class topdown_1_0 extends Strategy {
  public static final topdown_1_0 instance = new topdown_1_0();

  /** s; all(topdown(s)) */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    term = s.invoke(context, term);
    if (term == null) return null;
    return SRTS_all.instance.invoke(context, term, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm kid) {
        return topdown_1_0.this.invoke(context, kid, s);
      }
    });
  }
}
