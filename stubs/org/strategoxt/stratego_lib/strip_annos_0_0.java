/* Stand-in for the Stratego library's strip-annos (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class strip_annos_0_0 extends Strategy {
  public static final strip_annos_0_0 instance = new strip_annos_0_0();

  /** The term without annotations, at every level. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return bottomup_1_0.instance.invoke(context, term, rm_annotations_0_0.instance);
  }
}
