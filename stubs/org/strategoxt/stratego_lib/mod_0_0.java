/* Stand-in for the Stratego library's mod (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class mod_0_0 extends NumberPair {
  public static final mod_0_0 instance = new mod_0_0();

  /** (x, y) -> x mod y, for ints only; fails on zero. */
  IStrategoTerm ints(ITermFactory f, IStrategoTerm pair, int x, int y) {
    return y == 0 ? null : f.makeInt(x % y);
  }

  IStrategoTerm reals(ITermFactory f, IStrategoTerm pair, double x, double y) {
    return null;
  }
}
