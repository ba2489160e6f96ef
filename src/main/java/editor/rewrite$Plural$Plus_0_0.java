/*
 * Runs lifted1135 over the whole term top-down with topdown and returns the rewritten tree; if
 * lifted1135 fails at any visited node, the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Plural$Plus_0_0 extends Strategy 
{
  
  public static rewrite$Plural$Plus_0_0 instance = new rewrite$Plural$Plus_0_0();

  
  




  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("rewritePluralPlus_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted1135.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
