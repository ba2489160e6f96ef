/* Stand-in for the Stratego library's waitpid (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class waitpid_0_0 extends Strategy {
  public static final waitpid_0_0 instance = new waitpid_0_0();

  /** pid -> Exited(status) of the oldest child not waited for yet; fails when there is none.
   * Children run in this JVM, so their pid is its own. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT || ((IStrategoInt) term).intValue() != Context.pid() || context.children.isEmpty()) return null;
    ITermFactory factory = context.getFactory();
    return factory.makeAppl(factory.makeConstructor("Exited", 1), factory.makeInt(context.children.removeFirst()));
  }
}
