/* Stand-in for the Stratego library's fputs (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Writer;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy {
  public static final fputs_0_0 instance = new fputs_0_0();

  /** (string, stream) -> stream: writes the string to the stream. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING) return null;
    Writer writer = fopen_0_0.writer(context, term.getSubterm(1));
    if (writer == null) return null;
    try {
      writer.write(((IStrategoString) term.getSubterm(0)).stringValue());
      writer.flush();
    } catch (IOException e) {
      return null;
    }
    return term.getSubterm(1);
  }
}
