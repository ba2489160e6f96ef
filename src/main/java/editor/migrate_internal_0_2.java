/*
 * Lets migrate_0_2 be applied to the current term as an argument. Invoking this on x with
 * arguments a and b runs migrate_0_2 on a with arguments x and b. A failure is passed on as null
 * after the trace frame is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second) { 
    context.push("migrate_internal_0_2");
    IStrategoTerm result = null;
    IStrategoTerm firstArg = null;
    IStrategoTerm secondArg = null;
    IStrategoTerm thirdArg = null;
    
    // the current term is passed as the middle argument
    firstArg = first;
    secondArg = term;
    thirdArg = second;
    // The first term argument becomes the subject of migrate_0_2.
    result = migrate_0_2.instance.invoke(context, firstArg, secondArg, thirdArg);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;  
  }
}
