/* Stand-in for the Stratego library's lt (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class lt_0_0 extends NumberPair {
  public static final lt_0_0 instance = new lt_0_0();

  /** Succeeds, keeping the pair, when x < y. */
  IStrategoTerm ints(ITermFactory f, IStrategoTerm pair, int x, int y) {
    return x < y ? pair : null;
  }

  IStrategoTerm reals(ITermFactory f, IStrategoTerm pair, double x, double y) {
    return x < y ? pair : null;
  }
}
