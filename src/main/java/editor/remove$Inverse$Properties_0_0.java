/*
 * Applies $M$M_1_0 to the input with lifted1023. The whole input term is bound into lifted1023's
 * properties field, so the lifted strategy can read the original model while $M$M_1_0 works on it.
 * The strategy fails when $M$M_1_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("removeInverseProperties_0_0");
    IStrategoTerm result = null;
    // modelRef starts empty, so it always binds to current and the mismatch branch is never taken.
    TermReference modelRef = new TermReference();

    if(modelRef.value == null)
    {
      modelRef.value = current;
    }
    else if(modelRef.value != current && !modelRef.value.match(current))
    {
      context.popOnFailure();
      return null;
    }

    lifted1023 lifted1023_0 = new lifted1023();
    lifted1023_0.properties = modelRef;
    result = $M$M_1_0.instance.invoke(context, current, lifted1023_0);

    if(result != null)
    {
      context.popOnSuccess();
      return result;
    }

    context.popOnFailure();
    return null;
  }
}
