/*
 * Resolves the location three levels above the one a path names. Three calls to
 * remove$Last$Step_0_0 shorten the path, and get$Location_0_1 evaluates the rest with the input
 * term as root. On failure the same four calls are repeated from the saved input, this time as
 * separate checks that pop the frame and return null at the first one that yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
   public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    context.push("getGrandGrandParentLocation_0_1");
    IStrategoTerm var_original = term;
    IStrategoTerm var_root = null;
    var_root = term;
    // drop the last three steps of the path and resolve the rest against the current term
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    // Short-circuiting skips the remaining calls once one returns null, and control then enters
    // the retry.
    if (term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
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
       term = remove$Last$Step_0_0.instance.invoke(context, term);
       if (term == null)
       {
          context.popOnFailure();
          return null;
       }
       // var_retryRoot holds the original input, so the retry resolves against the same root as
       // the first pass.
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
