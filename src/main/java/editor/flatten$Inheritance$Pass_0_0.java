/*
 * Wraps the model in a fresh TermReference and passes the model to $M$M_1_0 with a new lifted956
 * whose subtypeRef points at that reference. The result of that call is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class flatten$Inheritance$Pass_0_0 extends Strategy 
{
  public static flatten$Inheritance$Pass_0_0 instance = new flatten$Inheritance$Pass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm model)
  {
    context.push("flattenInheritancePass_0_0");
    
    TermReference q_325 = new TermReference();

    IStrategoTerm result = null;

    // q_325 has just been created, so its value starts null and is bound to the model here.
    if (q_325.value == null) {
      q_325.value = model;
    } else if (q_325.value != model && !q_325.value.match(model)) {
      context.popOnFailure();
      return null;
    }

    // Apply the lifted strategy to the model.
    lifted956 lifted = new lifted956();
    lifted.subtypeRef = q_325;
    result = $M$M_1_0.instance.invoke(context, model, lifted);
    if(result != null)
    {
    context.popOnSuccess();
    return result;
    }
    context.popOnFailure();
    return null;
  }
}
