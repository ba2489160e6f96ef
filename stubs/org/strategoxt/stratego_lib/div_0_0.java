/* Stand-in for the Stratego library's div (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class div_0_0 extends NumberPair {
  public static final div_0_0 instance = new div_0_0();

  /** (x, y) -> x / y, whole for two ints; fails on an int division by zero. */
  IStrategoTerm ints(ITermFactory f, IStrategoTerm pair, int x, int y) {
    return y == 0 ? null : f.makeInt(x / y);
  }

  IStrategoTerm reals(ITermFactory f, IStrategoTerm pair, double x, double y) {
    return f.makeReal(x / y);
  }
}
