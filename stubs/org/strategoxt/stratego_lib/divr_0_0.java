/* Stand-in for the Stratego library's divr (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class divr_0_0 extends NumberPair {
  public static final divr_0_0 instance = new divr_0_0();

  /** (x, y) -> x / y as a real. */
  IStrategoTerm ints(ITermFactory f, IStrategoTerm pair, int x, int y) {
    return f.makeReal((double) x / y);
  }

  IStrategoTerm reals(ITermFactory f, IStrategoTerm pair, double x, double y) {
    return f.makeReal(x / y);
  }
}
