/*
 * Resolves the location two levels above the one a path names by shortening the path twice with
 * remove$Last$Step_0_0 and passing the rest, with the input term as root, to get$Location_0_1. A
 * failed first pass is repeated once from the saved input with step-by-step null checks. Only if
 * that also fails does the strategy pop its frame and return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
   public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    context.push("getGrandParentLocation_0_1");
    IStrategoTerm var_original = term;
    IStrategoTerm var_root = null;
    var_root = term;
    // drop the last two steps of the path and resolve the rest against the current term
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    // Any null in this chain sends control into the retry.
    if (term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = get$Location_0_1.instance.invoke(context, var_root, term)) == null)
    {
       term = var_original;
       IStrategoTerm var_retryRoot = null;
       var_retryRoot = term;
       term = remove$Last$Step_0_0.instance.invoke(context, path);
       if (term == null)
       {
          context.popOnFailure();
          return null;
       }
       term = remove$Last$Step_0_0.instance.invoke(context, term);
       if (term == null)
       {
          context.popOnFailure();
          return null;
       }
       term = get$Location_0_1.instance.invoke(context, var_retryRoot, term);
       if (term == null)
       {
          context.popOnFailure();
          return null;
       }
    }
    context.popOnSuccess();
    return term;
   }
}
