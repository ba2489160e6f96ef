/*
 * Closure, reused unchanged by lifted291, that hands log_0_3 the current term, the critical
 * severity, the message const13 and the term bound in message.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

class lifted284 extends Strategy 
{ 
  /**
   * Bound by the enclosing strategy before invoke; its value becomes the extra term in the log
   * entry.
   */
  TermReference message; 

  // Logs a critical message and then exits.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm severity = null;
    IStrategoTerm current = null;
    IStrategoTerm logTerm = null;
    current = term;
    severity = editor_2.constCritical0;
    logTerm = current;
    term = log_0_3.instance.invoke(context, logTerm, severity, editor_2.const13, message.value);
    // exit runs only if logging returned a term; a null from either call makes the closure fail.
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
