/* Stand-in for the Stratego library's addi (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class addi_0_0 extends NumberPair {
  public static final addi_0_0 instance = new addi_0_0();

  /** (x, y) -> x + y, for ints only. */
  IStrategoTerm ints(ITermFactory f, IStrategoTerm pair, int x, int y) {
    return f.makeInt(x + y);
  }

  IStrategoTerm reals(ITermFactory f, IStrategoTerm pair, double x, double y) {
    return null;
  }
}
