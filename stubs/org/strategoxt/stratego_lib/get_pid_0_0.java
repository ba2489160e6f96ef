/* Stand-in for the Stratego library's get-pid (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_pid_0_0 extends Strategy {
  public static final get_pid_0_0 instance = new get_pid_0_0();

  /** The process id (the JVM's); the term is ignored. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.getFactory().makeInt(Context.pid());
  }
}
