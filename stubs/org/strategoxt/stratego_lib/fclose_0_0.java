/* Stand-in for the Stratego library's fclose (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Writer;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy {
  public static final fclose_0_0 instance = new fclose_0_0();

  /** Stream(n) -> (): closes the stream (stdout and stderr are only flushed). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    Writer writer = fopen_0_0.writer(context, term);
    if (writer == null) return null;
    try {
      writer.flush();
      if (term.getSubtermCount() == 1 && context.streams.remove(((IStrategoInt) term.getSubterm(0)).intValue()) != null) writer.close();
    } catch (IOException e) {
      return null;
    }
    return context.getFactory().makeTuple();
  }
}
