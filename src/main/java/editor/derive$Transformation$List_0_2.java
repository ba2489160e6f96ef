/*
 * Starts the list comparison for a pair of lists. After checking that both elements are lists, it
 * extends the path g_580 with editor_2.constAbbrFwdStep0. It then runs
 * derive$Transformation$List$Recursive_0_2 on the unchanged pair with that path and h_580. The
 * body appears twice: the first attempt falls through to the second, which returns null after
 * popOnFailure at the first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_580, IStrategoTerm h_580)
  {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm term1341 = term;
    IStrategoTerm b_473 = null;
    IStrategoTerm c_473 = null;
    IStrategoTerm d_473 = null;
    IStrategoTerm e_473 = null;
    IStrategoTerm g_473 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      b_473 = term.getSubterm(0);
      c_473 = term.getSubterm(1);
      e_473 = term;
      // is_list_0_0 fails on a non-list, so a pair such as ([a], b) goes no further; only the
      // predicate's success matters, not its result.
      term = is_list_0_0.instance.invoke(context, b_473);
      if (term != null) {
        term = is_list_0_0.instance.invoke(context, c_473);
        if (term != null) {
          g_473 = g_580;
          term = extend$A$Path_0_1.instance.invoke(context, g_473, editor_2.constAbbrFwdStep0);
          if (term != null) {
            d_473 = term;
            // term is reset to the saved pair because it currently holds the extended path, and
            // the recursion needs the pair of lists as its input.
            term = e_473;
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, d_473, h_580);
            if (term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second attempt on the restored pair with the same steps, each failure popping the trace and
    // returning null.
    term = term1341;
    IStrategoTerm r_472 = null;
    IStrategoTerm s_472 = null;
    IStrategoTerm t_472 = null;
    IStrategoTerm u_472 = null;
    IStrategoTerm w_472 = null;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    r_472 = term.getSubterm(0);
    s_472 = term.getSubterm(1);
    u_472 = term;
    term = is_list_0_0.instance.invoke(context, r_472);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = is_list_0_0.instance.invoke(context, s_472);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    w_472 = g_580;
    term = extend$A$Path_0_1.instance.invoke(context, w_472, editor_2.constAbbrFwdStep0);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    t_472 = term;
    term = u_472;
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, t_472, h_580);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
