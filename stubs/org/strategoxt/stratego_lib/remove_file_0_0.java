/* Stand-in for the Stratego library's remove-file (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_file_0_0 extends Strategy {
  public static final remove_file_0_0 instance = new remove_file_0_0();

  /** Removes the file (or empty directory) at the path; gives the path. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    return new File(((IStrategoString) term).stringValue()).delete() ? term : null;
  }
}
