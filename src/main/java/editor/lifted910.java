/*
 * Logs message's value with log_0_3 after editor_2.constCritical0 and editor_2.const117, then
 * calls exit_0_0 on the logged term. It returns null if the log call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted910 extends Strategy 
{ 
  /**
   * Only its value is used, read inside invoke as the last log argument.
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
      // The term returned by log_0_3, not currentTerm, is given to exit_0_0.
      x = exit_0_0.instance.invoke(context, x);
      if (x != null)
      {
        return x;
      }
    }
    return null;
  }
}
