/*
 * Maps lifted948 over the list term a and returns the mapped list, with the current input, v, y
 * and the strategy argument made available to each element through shared references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm syntheticTerm, Strategy syntheticStrategy, IStrategoTerm v, IStrategoTerm a, IStrategoTerm y)
  {
    TermReference v_16 = new TermReference(v);
    TermReference y_16 = new TermReference(y);
    context.push("generatePluralSql_1_3");
    TermReference input_ref = new TermReference();
    // input_ref starts empty, so this step binds the current input for the closure to read.
    if(input_ref.value == null)
      input_ref.value = syntheticTerm;
    else if(input_ref.value != syntheticTerm && !(input_ref.value.match(syntheticTerm)))
    {
      context.popOnFailure();
      return null;
    }
    // The current term becomes a, and a failure of the mapping fails the whole strategy.
    IStrategoTerm result = a;
    lifted948 closure = new lifted948();
    closure.fallback = syntheticStrategy;
    closure.nameRef = input_ref;
    closure.listRef = v_16;
    closure.valueRef = y_16;
    result = map_1_0.instance.invoke(context, result, closure);
    if(result != null)
    {
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }

}
