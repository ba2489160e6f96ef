/* Stand-in for the Stratego library's add (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class add_0_0 extends NumberPair {
  public static final add_0_0 instance = new add_0_0();

  /** (x, y) -> x + y. */
  IStrategoTerm ints(ITermFactory f, IStrategoTerm pair, int x, int y) {
    return f.makeInt(x + y);
  }

  IStrategoTerm reals(ITermFactory f, IStrategoTerm pair, double x, double y) {
    return f.makeReal(x + y);
  }
}
