/*
 * Log-and-exit handler: log_0_3 reports editor_2.constUniqueKeysFailed at level
 * editor_2.constCritical0 together with the term in p_367, then exit_0_0 runs on the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1061 extends Strategy 
{ 
  /**
   * Must be assigned before invoke, since its value is the term attached to the log entry.
   */
  TermReference p_367; 

  // Logs a critical message with the bound term and then exits.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.constUniqueKeysFailed, p_367.value);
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
