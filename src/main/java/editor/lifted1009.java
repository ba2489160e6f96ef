/*
 * Logs a constant and the message term at critical severity through log_0_3, then passes the log
 * result to exit_0_0; a null from either call fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1009 extends Strategy 
{ 
  /**
   * Its value is read only when invoke runs, not when the object is built.
   */
  TermReference message; 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm severity = editor_2.constCritical0;
    IStrategoTerm input = term;
    term = log_0_3.instance.invoke(context, input, severity, editor_2.const190, this.message.value);
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
