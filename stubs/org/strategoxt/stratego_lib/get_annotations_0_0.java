/* Stand-in for the Stratego library's get-annotations (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_annotations_0_0 extends Strategy {
  public static final get_annotations_0_0 instance = new get_annotations_0_0();

  /** The annotation list of the term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getAnnotations();
  }
}
