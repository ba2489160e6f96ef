/* Stand-in for the Stratego library's report-failure (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_0_2 extends Strategy {
  public static final report_failure_0_2 instance = new report_failure_0_2();

  /** report-failure(|msg, t) on the frame names: logs msg and t at critical level, prints the trace and exits with 1. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg, IStrategoTerm t) {
    log_0_3.print(context, "critical", msg, t);
    throw report_failure_1_0.trace(term);
  }
}
