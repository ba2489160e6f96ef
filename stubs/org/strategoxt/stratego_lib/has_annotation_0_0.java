/* Stand-in for the Stratego library's has-annotation (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class has_annotation_0_0 extends Strategy {
  public static final has_annotation_0_0 instance = new has_annotation_0_0();

  /** Succeeds, keeping the term, when it has annotations. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getAnnotations().isEmpty() ? null : term;
  }
}
