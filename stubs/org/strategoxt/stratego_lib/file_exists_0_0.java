/* Stand-in for the Stratego library's file-exists (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class file_exists_0_0 extends Strategy {
  public static final file_exists_0_0 instance = new file_exists_0_0();

  /** The path, when a file or directory is there. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    return new File(((IStrategoString) term).stringValue()).exists() ? term : null;
  }
}
