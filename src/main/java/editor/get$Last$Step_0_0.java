/*
 * Follows a path term to its innermost remainder. An APath wrapper is unwrapped by recursion, and
 * a Step recurses into its second subterm, keeping that subterm when the recursion on it fails.
 * The result is therefore the second subterm of the deepest Step; any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy 
{ 
   public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("getLastStep_0_0");
    IStrategoTerm var_original = term;
    // Read once from the input, so later branches test the input's constructor even after term is
    // reassigned.
    IStrategoConstructor var_cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if (var_cons == editor_2._consAPath_1)
    {
       IStrategoTerm var_inner = null;
       var_inner = term.getSubterm(0);
       term = invoke(context, var_inner);
       if (term != null)
       {
          context.popOnSuccess();
          return term;
       }
       term = var_original;
    }
    // For Step(a, Step(b, c)) where c is neither constructor, the call on c fails, the inner Step
    // returns c, and so does the outer one.
    if (var_cons == editor_2._consStep_2)
    {
       // descend into the remaining path, or keep it when it has no further step
       IStrategoTerm var_rest = null;
       var_rest = term.getSubterm(1);
       term = var_rest;
       IStrategoTerm var_beforeRecursion = term;
       term = invoke(context, term);
       if (term == null)
       {
          term = var_beforeRecursion;
       }
    }
    else
    {
       // Reached for any input other than a Step, including an APath whose inner term failed; such
       // input retries the unwrap and then fails at the Step check.
       if (var_cons == editor_2._consAPath_1)
       {
          IStrategoTerm var_inner2 = null;
          var_inner2 = term.getSubterm(0);
          term = invoke(context, var_inner2);
          if (term != null)
          {
             context.popOnSuccess();
             return term;
          }
          term = var_original;
       }
       if (var_cons != editor_2._consStep_2)
       {
          context.popOnFailure();
          return null;
       }
       IStrategoTerm var_rest2 = null;
       var_rest2 = term.getSubterm(1);
       term = var_rest2;
       IStrategoTerm var_beforeRecursion2 = term;
       term = invoke(context, term);
       if (term == null)
       {
          term = var_beforeRecursion2;
       }
    }
    context.popOnSuccess();
    return term;
   }
}
