/* Stand-in for the Stratego library's dirname (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy {
  public static final dirname_0_0 instance = new dirname_0_0();

  /** The directory part of the path, as POSIX dirname gives it ("." when there is none). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String path = ((IStrategoString) term).stringValue().replaceAll("(.)/+$", "$1");
    int slash = path.lastIndexOf('/');
    String dir = slash < 0 ? "." : slash == 0 ? "/" : path.substring(0, slash).replaceAll("(.)/+$", "$1");
    return context.getFactory().makeString(dir);
  }
}
