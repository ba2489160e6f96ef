/*
 * Resolves the location four levels above the one a path names. remove$Last$Step_0_0 shortens the
 * path four times, and get$Location_0_1 evaluates what is left against the input term, which
 * serves as root. If any of these five calls yields null, the whole chain runs once more from the
 * saved input. A second failure makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
   public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    // The pushed frame is popped on every exit: popOnSuccess before a result, popOnFailure before
    // null.
    context.push("getGrandGrandGrandParentLocation_0_1");
    IStrategoTerm var_original = term;
    IStrategoTerm var_root = null;
    var_root = term;
    // drop the last four steps of the path and resolve the rest against the current term
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    // The || chain stops at the first null, which leaves term null and sends control into the
    // retry branch.
    if (term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = get$Location_0_1.instance.invoke(context, var_root, term)) == null)
    {
       term = var_original;
       IStrategoTerm var_retryRoot = null;
       var_retryRoot = term;
       term = remove$Last$Step_0_0.instance.invoke(context, path);
       if (term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
             || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
             || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
             || (term = get$Location_0_1.instance.invoke(context, var_retryRoot, term)) == null)
       {
          context.popOnFailure();
          return null;
       }
    }
    context.popOnSuccess();
    return term;
   }
}
