/*
 * Succeeds with the input term unchanged when it differs from the other term under eq_0_0, and
 * fails when they are equal. For example, 1 against 2 returns 1, while 1 against 1 returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class noteq_0_1 extends Strategy 
{ 
  public static noteq_0_1 instance = new noteq_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other) { 
    ITermFactory realTermFactory = context.getFactory();
    context.push("noteq_0_1");
    IStrategoTerm result = null;
    IStrategoTerm original = null;
    
    original = term;
    IStrategoTerm current = term;
    result = null;
    result = realTermFactory.makeTuple(current, other);
    // eq_0_0 takes the pair as its subject and fails when the two elements differ.
    result = eq_0_0.instance.invoke(context, result);
    if(result == null)
    {
      IStrategoTerm unchanged = current;
      // The terms are unequal, so the input is kept and returned as a success.
      term = unchanged;
    }
    else
    {
      result = term;
      current = null;
      current = original;
      IStrategoTerm copy = result;
      result = null;
      result = copy;
      // The equal case runs the same comparison again on the original input. When it succeeds
      // again, the strategy fails below.
      result = realTermFactory.makeTuple(result, other);
      result = eq_0_0.instance.invoke(context, result);
      if(result != null)
      {
        context.popOnFailure();
        return null;
      }

      // Reached only if the repeated comparison failed; the original input is then returned.
      copy = current;
      term = copy;
    }

    context.popOnSuccess();
    return term;  
  }
}
