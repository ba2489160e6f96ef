/*
 * Writes a log entry with log_0_3, using editor_2.constCritical0, editor_2.const117 and message's
 * value, and then calls exit_0_0 on the result. It returns null if either call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted908 extends Strategy 
{ 
  /**
   * Read once per invoke as the last log_0_3 argument.
   */
  TermReference message; 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm x = null;
    IStrategoTerm x_refresh_11 = null;
    IStrategoTerm x_refresh_10 = null;
    x_refresh_10 = currentTerm;
    x_refresh_11 = editor_2.constCritical0;
    x = x_refresh_10;
    x = log_0_3.instance.invoke(context, x, x_refresh_11, editor_2.const117, message.value);
    if (x != null)
    {
      // Reached only after a successful log; exit_0_0 receives the term that log_0_3 returned.
      x = exit_0_0.instance.invoke(context, x);
      if (x != null)
      {
        return x;
      }
    }
    return null;
  }
}
