/*
 * Removes one element from a model by a top-down traversal with lifted1169, which reads the
 * element through its z_577 field. The rewritten model is returned, or null if the traversal
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm element)
  {
    TermReference elementRef = new TermReference(element);
    context.push("removeFromModel_0_1");
    IStrategoTerm result = null;
    lifted1169 lifted1169_0 = new lifted1169();
    lifted1169_0.z_577 = elementRef;
    // topdown_1_0 applies lifted1169 to a node before descending into the children of the
    // rewritten node. A failure at any node fails the whole traversal, and with it this strategy.
    result = topdown_1_0.instance.invoke(context, current, lifted1169_0);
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
