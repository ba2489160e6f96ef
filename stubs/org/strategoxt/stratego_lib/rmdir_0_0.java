/* Stand-in for the Stratego library's rmdir (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rmdir_0_0 extends Strategy {
  public static final rmdir_0_0 instance = new rmdir_0_0();

  /** Removes the empty directory at the path; gives the path. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    File dir = new File(((IStrategoString) term).stringValue());
    return dir.isDirectory() && dir.delete() ? term : null;
  }
}
