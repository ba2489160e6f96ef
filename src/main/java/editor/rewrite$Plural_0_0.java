/*
 * Rewrites the whole term top-down by applying lifted1133 at each node through topdown; a failure
 * at any visited node makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Plural_0_0 extends Strategy 
{
  
  public static rewrite$Plural_0_0 instance = new rewrite$Plural_0_0();

  
  




  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("rewritePlural_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted1133.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
