/*
 * Logs the input term at level editor_2.constCritical0 with the constant editor_2.const154 and
 * messageRef's term. It then passes log_0_3's result to exit_0_0, failing whenever either call
 * yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogErrorAndExitAlt extends Strategy
{ TermReference messageRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm level = null;
    IStrategoTerm input = null;
    IStrategoTerm logInput = null;
    input = term;
    level = editor_2.constCritical0;
    logInput = input;
    term = log_0_3.instance.invoke(context, logInput, level, editor_2.const154, messageRef.value);
    if (term == null) return null;
    // exit_0_0 is reached only after a successful log, so the message always precedes it.
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
