/*
 * Logs the incoming term with severity editor_2.constCritical0, message editor_2.const324 and the
 * term bound in a_447, then hands the result to the library exit strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1221 extends Strategy 
{ 
  TermReference a_447; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm subject = null;
    subject = term;
    severity = editor_2.constCritical0;
    input = subject;
    subject = log_0_3.instance.invoke(context, input, severity, editor_2.const324, this.a_447.value);
    if (subject == null) return null;
    // Reached only when logging succeeded, so exit receives the logged term; a null from either
    // call propagates as strategy failure.
    subject = exit_0_0.instance.invoke(context, subject);
    if (subject == null) return null;
    return subject;
  }
}
