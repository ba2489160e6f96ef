/*
 * Runs lifted1137 over the whole term top-down with topdown and returns the rewritten tree; a
 * failure of lifted1137 at any visited node makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Optional_0_0 extends Strategy 
{
  
  public static rewrite$Optional_0_0 instance = new rewrite$Optional_0_0();

  
  




  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("rewriteOptional_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted1137.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
