/* Stand-in for the Stratego library's write-to-string (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class write_to_string_0_0 extends Strategy {
  public static final write_to_string_0_0 instance = new write_to_string_0_0();

  /** The term as ATerm text. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.getFactory().makeString(term.toString());
  }
}
