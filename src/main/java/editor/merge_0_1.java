/*
 * Merges a term with a tail by trying the Step case, then the AbbrStep case, then the catch-all
 * case, and returns the first success. The order matters: the catch-all accepts anything, so
 * placed earlier it would wrap Step and AbbrStep terms instead of descending into them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 
  public static merge_0_1 instance = new merge_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail) { 
    context.push("merge_0_1");
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    
    input = term;
    result = merge$Step_0_1.instance.invoke(context, input, tail);
    if(result == null)
    {
      input = term;
      result = merge$Abbr$Step_0_1.instance.invoke(context, input, tail);
      if(result == null)
      {
        input = term;
        result = merge$Any_0_1.instance.invoke(context, input, tail);
        // The catch-all case always builds a term, so this failure branch is reached only if that
        // case returns null.
        if(result == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }

    context.popOnSuccess();
    return result;  
  }
}
