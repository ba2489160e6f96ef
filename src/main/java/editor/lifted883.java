/*
 * Fatal failure handler: logs at critical level with message const117, adding the term bound in
 * l_message, then calls exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted883 extends Strategy
{ 
  TermReference l_message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm logged = null;
    IStrategoTerm level = null;
    IStrategoTerm exited = null;

    level = editor_2.constCritical0;
    logged = log_0_3.instance.invoke(context, term, level, editor_2.const117, l_message.value);
    // A null from logging means the strategy fails and exit is never called.
    if (logged != null)
    {
      exited = exit_0_0.instance.invoke(context, logged);
      // A null from exit also ends in the null return below; otherwise exit's result is returned.
      if (exited != null)
      {
        return exited;
      }
      
    }
    
    return null;
  }

}
