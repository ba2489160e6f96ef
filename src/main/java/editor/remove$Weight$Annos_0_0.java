/*
 * Applies lifted1159 to every node of the input in a top-down traversal and returns the rewritten
 * term. If lifted1159 fails at any node, the whole strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$Weight$Annos_0_0 extends Strategy 
{ 
  public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("removeWeightAnnos_0_0");
    IStrategoTerm result = null;
    // Each node is rewritten before the traversal descends into the children of the rewritten
    // node.
    result = topdown_1_0.instance.invoke(context, current, lifted1159.instance);
    current = result;

    if(current == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return current;
  }
}
