/*
 * Logs the input term at level editor_2.constCritical0, passing the constant editor_2.const144 and
 * the term in frameRef, then calls exit_0_0 on log_0_3's result. A null from either call fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogFrameNames extends Strategy
{ TermReference frameRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm level = null;
    IStrategoTerm input = null;
    IStrategoTerm logInput = null;
    input = term;
    level = editor_2.constCritical0;
    logInput = input;
    // frameRef.value is read at call time, so whatever the enclosing scope bound before this call
    // is logged.
    term = log_0_3.instance.invoke(context, logInput, level, editor_2.const144, frameRef.value);
    if (term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
