/* Stand-in for the Stratego library's report-failure (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class report_failure_1_0 extends Strategy {
  public static final report_failure_1_0 instance = new report_failure_1_0();

  /** report-failure(s) on the frame names: applies the reporter s, prints the trace and exits with 1. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    s.invoke(context, term);
    throw trace(term);
  }

  /** Prints the frame names to stderr, innermost first, and gives the exit with status 1. */
  static StrategoExit trace(IStrategoTerm frames) {
    System.err.println("rewriting failed, trace:");
    for (int i = 0; i < frames.getSubtermCount(); i++) System.err.println("\t" + log_0_3.text(frames.getSubterm(i)));
    return new StrategoExit(1);
  }
}
