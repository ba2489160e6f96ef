/*
 * Applies lifted1139 top-down to every node through topdown and returns the rewritten tree, or
 * null when lifted1139 fails at any visited node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Zero$Cardinality_0_0 extends Strategy 
{
  
  public static rewrite$Zero$Cardinality_0_0 instance = new rewrite$Zero$Cardinality_0_0();

  
  




  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("rewriteZeroCardinality_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted1139.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
