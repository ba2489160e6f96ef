/*
 * Rewrites a transformation term top-down with lifted1234, then applies the rewritten
 * transformation to the input through transform_0_1. If either step fails, the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , IStrategoTerm input) { 
    context.push("transformForDetection_0_1");
    term = topdown_1_0.instance.invoke(context, term, lifted1234.instance);
    if(term != null)
      {
      // The traversal's result, not the original term, is the transformation handed to
      // transform_0_1.
      term = transform_0_1.instance.invoke(context, term, input);
      if(term != null)
        {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  } 
}
