/* Stand-in for the Stratego library's rm-annotations (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rm_annotations_0_0 extends Strategy {
  public static final rm_annotations_0_0 instance = new rm_annotations_0_0();

  /** The term without its own annotations. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.getFactory().annotateTerm(term, context.getFactory().makeList());
  }
}
