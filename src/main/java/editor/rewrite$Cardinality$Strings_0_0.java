/*
 * Applies lifted1146 to every node top-down through topdown and returns the rewritten tree, or
 * null as soon as lifted1146 fails at any visited node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Cardinality$Strings_0_0 extends Strategy 
{
  
  public static rewrite$Cardinality$Strings_0_0 instance = new rewrite$Cardinality$Strings_0_0();

  
  




  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("rewriteCardinalityStrings_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted1146.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
