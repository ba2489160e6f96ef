/*
 * Collects candidates for the input pair and picks one. Starting from the Nil constant, four
 * add$If$Successful_1_1 calls each receive the current list, a lifted strategy holding the path
 * a_580 (and, for three of them, b_580), and the input. The collected list must be non-empty. It
 * is mapped with lifted1340 and reduced with get$Simplest_0_0, or passed to errf_0_1 when that
 * fails. The choice then passes through progress$Indicator_0_1. A second copy with lifted1345 to
 * lifted1349 repeats the steps and returns null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_a_580, IStrategoTerm ref_b_580)
  {
    TermReference a_580 = new TermReference(ref_a_580);
    TermReference b_580 = new TermReference(ref_b_580);
    context.push("deriveTransformation_0_2");
    IStrategoTerm term1315 = term;
    IStrategoTerm e_470 = null;
    IStrategoTerm i_470 = null;
    // e_470 keeps the input pair, because term is replaced by the accumulating list and each
    // add$If$Successful_1_1 call needs the original pair.
    e_470 = term;
    // collect the candidate transformations of each kind that succeed
    term = editor_2.constNil0;
    lifted1336 lifted13360 = new lifted1336();
    lifted13360.a_580 = a_580;
    // lifted1336 receives only a_580; the next three lifted strategies receive both a_580 and
    // b_580.
    term = add$If$Successful_1_1.instance.invoke(context, term, lifted13360, e_470);
    l1: {
      if (term != null) {
        lifted1337 lifted13370 = new lifted1337();
        lifted13370.a_580 = a_580;
        lifted13370.b_580 = b_580;
        term = add$If$Successful_1_1.instance.invoke(context, term, lifted13370, e_470);
        if (term != null) {
          lifted1338 lifted13380 = new lifted1338();
          lifted13380.a_580 = a_580;
          lifted13380.b_580 = b_580;
          term = add$If$Successful_1_1.instance.invoke(context, term, lifted13380, e_470);
          if (term != null) {
            lifted1339 lifted13390 = new lifted1339();
            lifted13390.a_580 = a_580;
            lifted13390.b_580 = b_580;
            term = add$If$Successful_1_1.instance.invoke(context, term, lifted13390, e_470);
            // At least one candidate must have been collected; an empty list ends this attempt.
            if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
              term = map_1_0.instance.invoke(context, term, lifted1340.instance);
              if (term != null) {
                IStrategoTerm term1316 = term;
                term = get$Simplest_0_0.instance.invoke(context, term);
                // If get$Simplest_0_0 fails, the mapped list goes to errf_0_1 with
                // editor_2.const327, and whatever errf_0_1 returns is used as the result.
                if (term == null) {
                  term = term1316;
                  IStrategoTerm g_470 = null;
                  g_470 = term;
                  term = errf_0_1.instance.invoke(context, g_470, editor_2.const327);
                  if (term == null) {
                    break l1;
                  }
                }
                i_470 = term;
                // progress$Indicator_0_1 runs on the chosen result with editor_2.const328, and its
                // output is what this strategy returns.
                term = progress$Indicator_0_1.instance.invoke(context, i_470, editor_2.const328);
                if (term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Second attempt on the restored input, using lifted1345 to lifted1349 in place of lifted1336
    // to lifted1340, with each failure popping the trace and returning null.
    term = term1315;
    IStrategoTerm x_469 = null;
    IStrategoTerm b_470 = null;
    x_469 = term;
    term = editor_2.constNil0;
    lifted1345 lifted13450 = new lifted1345();
    lifted13450.a_580 = a_580;
    term = add$If$Successful_1_1.instance.invoke(context, term, lifted13450, x_469);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    lifted1346 lifted13460 = new lifted1346();
    lifted13460.a_580 = a_580;
    lifted13460.b_580 = b_580;
    term = add$If$Successful_1_1.instance.invoke(context, term, lifted13460, x_469);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    lifted1347 lifted13470 = new lifted1347();
    lifted13470.a_580 = a_580;
    lifted13470.b_580 = b_580;
    term = add$If$Successful_1_1.instance.invoke(context, term, lifted13470, x_469);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    lifted1348 lifted13480 = new lifted1348();
    lifted13480.a_580 = a_580;
    lifted13480.b_580 = b_580;
    term = add$If$Successful_1_1.instance.invoke(context, term, lifted13480, x_469);
    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted1349.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm term1317 = term;
    term = get$Simplest_0_0.instance.invoke(context, term);
    if (term == null) {
      term = term1317;
      IStrategoTerm z_469 = null;
      z_469 = term;
      term = errf_0_1.instance.invoke(context, z_469, editor_2.const327);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    b_470 = term;
    term = progress$Indicator_0_1.instance.invoke(context, b_470, editor_2.const328);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
