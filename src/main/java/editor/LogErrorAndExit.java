/*
 * Logs the input term at level editor_2.constCritical0 with the constant editor_2.const144 and the
 * term in messageRef. It then calls exit_0_0 on what log_0_3 returned, and a null from either step
 * is returned as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogErrorAndExit extends Strategy
{ TermReference messageRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm level = null;
    IStrategoTerm input = null;
    IStrategoTerm logInput = null;
    input = term;
    level = editor_2.constCritical0;
    logInput = input;
    term = log_0_3.instance.invoke(context, logInput, level, editor_2.const144, messageRef.value);
    if (term == null) return null;
    // Logging comes first, so the message is written before exit_0_0 runs; a failed log skips the
    // exit.
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
