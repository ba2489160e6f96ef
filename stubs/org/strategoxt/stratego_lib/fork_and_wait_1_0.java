/* Stand-in for the Stratego library's fork-and-wait (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fork_and_wait_1_0 extends Strategy {
  public static final fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  /** Runs s on the term as a child process (in this JVM) and waits: succeeds with the term when the child exits with 0. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    context.fork(s, term);
    return context.children.removeLast() == 0 ? term : null;
  }
}
