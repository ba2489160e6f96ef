/* Stand-in for the Stratego library's mkdir (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mkdir_0_0 extends Strategy {
  public static final mkdir_0_0 instance = new mkdir_0_0();

  /** Makes the directory at the path (its parent must exist); gives the path. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    return new File(((IStrategoString) term).stringValue()).mkdir() ? term : null;
  }
}
