/*
 * Logs the input at level editor_2.constCritical0 with the constant editor_2.const144 and
 * frameRef's term, then passes log_0_3's result on to exit_0_0. Either step returning null is
 * reported as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogFrameNamesAlt extends Strategy
{ TermReference frameRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm level = null;
    IStrategoTerm input = null;
    IStrategoTerm logInput = null;
    input = term;
    level = editor_2.constCritical0;
    logInput = input;
    term = log_0_3.instance.invoke(context, logInput, level, editor_2.const144, frameRef.value);
    if (term == null) return null;
    // exit_0_0 gets log_0_3's result only after logging succeeded, so the message is written
    // first.
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
