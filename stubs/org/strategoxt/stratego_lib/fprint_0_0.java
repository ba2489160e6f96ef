/* Stand-in for the Stratego library's fprint (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Writer;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy {
  public static final fprint_0_0 instance = new fprint_0_0();

  /** (stream, [t, ...]) -> stream: writes each term to the stream, strings without quotes. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    Writer writer = fopen_0_0.writer(context, term.getSubterm(0));
    if (writer == null) return null;
    try {
      for (IStrategoList l = (IStrategoList) term.getSubterm(1); !l.isEmpty(); l = l.tail())
        writer.write(l.head().getTermType() == IStrategoTerm.STRING ? ((IStrategoString) l.head()).stringValue() : l.head().toString());
      writer.flush();
    } catch (IOException e) {
      return null;
    }
    return term.getSubterm(0);
  }
}
