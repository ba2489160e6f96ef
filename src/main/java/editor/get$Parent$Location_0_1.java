/*
 * Calls get$Location_0_1 on the input term, passing as its argument the term argument h_578 after
 * remove$Last$Step_0_0 has dropped its last step. It returns that call's result. If either call
 * fails, the same pair of calls runs once more from the restored input, and the strategy fails
 * only when that second try fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm h_578) 
  {
    context.push("getParentLocation_0_1");
    IStrategoTerm var_arg_0 = term;
    IStrategoTerm c_423 = term;

    term = remove$Last$Step_0_0.instance.invoke(context, h_578);
    if(term == null || (term = get$Location_0_1.instance.invoke(context, c_423, term)) == null) 
    {
      // Try another alternative
      term = var_arg_0; // Reset to input term
      IStrategoTerm z_422 = term;

      term = remove$Last$Step_0_0.instance.invoke(context, h_578);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
      term = get$Location_0_1.instance.invoke(context, z_422, term);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    // Both tries pop the frame pushed at the start exactly once before returning.
    context.popOnSuccess();
    return term;
  }
}
