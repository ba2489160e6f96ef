/* Stand-in for the Stratego library's split-before (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_before_0_0 extends Strategy {
  public static final split_before_0_0 instance = new split_before_0_0();

  /** (s, sep) -> (before, rest) where rest starts with the first sep; fails without sep. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING || term.getSubterm(1).getTermType() != IStrategoTerm.STRING) return null;
    String s = ((IStrategoString) term.getSubterm(0)).stringValue(), sep = ((IStrategoString) term.getSubterm(1)).stringValue();
    int i = s.indexOf(sep);
    if (i < 0) return null;
    return context.getFactory().makeTuple(context.getFactory().makeString(s.substring(0, i)), context.getFactory().makeString(s.substring(i)));
  }
}
