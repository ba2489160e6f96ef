/*
 * Looks up the locator a_578 in the current term with apath_eval, then passes the original term,
 * b_578 and the lookup result to insert_all_before and returns what that produces. When the lookup
 * fails, errf is called on the locator with a fixed message from editor_2, and its result is used
 * in place of the lookup result. The whole sequence is tried twice, and the strategy fails with
 * null only when both tries fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
	public static add$At$Locator_0_2 instance = new add$At$Locator_0_2(); 
    

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_578, IStrategoTerm b_578) { 
    context.push("addAtLocator_0_2");
    // originalTerm lets the second try start from the input, because the first try overwrites
    // term.
    IStrategoTerm originalTerm = term;
    IStrategoTerm w_419 = null;
    w_419 = term;
    term = w_419;
    term = apath_eval_0_1.instance.invoke(context, term, a_578);
    do {
      if(term == null) {
        IStrategoTerm a_420 = null;
        a_420 = a_578;
        term = errf_0_1.instance.invoke(context, a_420, editor_2.const302);
        // If errf also fails, break leaves the first try, and the steps below rerun from
        // originalTerm.
        if(term == null) break;
      }
      term = insert_all_before_0_2.instance.invoke(context, w_419, b_578, term);
      if(term == null) break;
      context.popOnSuccess();
      return term;
    } while(false);
    term = originalTerm;
    IStrategoTerm p_419 = null;
    p_419 = term;
    term = p_419;
    term = apath_eval_0_1.instance.invoke(context, term, a_578);
    if(term == null) {
      IStrategoTerm t_419 = null;
      t_419 = a_578;
      term = errf_0_1.instance.invoke(context, t_419, editor_2.const302);
      // In the second try, a failure of errf or of insert_all_before pops the trace frame and
      // returns null.
      if(term == null) {context.popOnFailure(); return null; }
    }
    term = insert_all_before_0_2.instance.invoke(context, p_419, b_578, term);
    if(term == null) {context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  } 
  
}
