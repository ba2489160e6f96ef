/* Stand-in for the Stratego library's conc (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy {
  public static final conc_0_0 instance = new conc_0_0();

  /** (l1, l2, ...) -> the lists one after another. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE) return null;
    IStrategoTerm[] lists = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < lists.length; i++) lists[i] = term.getSubterm(i);
    return concat_0_0.instance.invoke(context, context.getFactory().makeList(lists));
  }
}
