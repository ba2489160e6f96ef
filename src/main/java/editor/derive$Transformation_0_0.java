/*
 * Top-level derivation for a pair (g, e). It runs nr$Nodes_0_0 on e and records a dynamic rule via
 * dr_set_rule_0_3, with name editor_2.const325, key editor_2.constCons24 and value
 * (editor_2.const326, that result). It then derives from the whole pair, starting at
 * editor_2.constAPath0 with the get$Weight$Bound_0_0 result. The derived result passes through
 * chop$All$A$Paths_0_0, advance$Transformations_0_1 with g, and a topdown traversal. A second copy
 * repeats these steps with lifted1334 as the traversal strategy and returns null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm term1314 = term;
    IStrategoTerm e_469 = null;
    IStrategoTerm f_469 = null;
    IStrategoTerm g_469 = null;
    IStrategoTerm h_469 = null;
    IStrategoTerm j_469 = null;
    IStrategoTerm k_469 = null;
    IStrategoTerm m_469 = null;
    IStrategoTerm n_469 = null;
    IStrategoTerm o_469 = null;
    IStrategoTerm p_469 = null;
    IStrategoTerm r_469 = null;
    IStrategoTerm s_469 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      g_469 = term.getSubterm(0);
      e_469 = term.getSubterm(1);
      h_469 = term;
      term = nr$Nodes_0_0.instance.invoke(context, e_469);
      if (term != null) {
        f_469 = term;
        m_469 = term;
        j_469 = editor_2.const325;
        n_469 = m_469;
        k_469 = editor_2.constCons24;
        o_469 = n_469;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const326, f_469});
        // The current term given to dr_set_rule_0_3 is the nr$Nodes_0_0 result, and the rule is
        // set before any derivation step runs.
        term = dr_set_rule_0_3.instance.invoke(context, o_469, j_469, k_469, term);
        if (term != null) {
          r_469 = h_469;
          p_469 = editor_2.constAPath0;
          term = r_469;
          s_469 = r_469;
          term = get$Weight$Bound_0_0.instance.invoke(context, term);
          if (term != null) {
            // derive$Transformation_0_2 receives the original pair h_469, not the dynamic-rule
            // result, together with the start path and the get$Weight$Bound_0_0 result.
            term = derive$Transformation_0_2.instance.invoke(context, s_469, p_469, term);
            if (term != null) {
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);
              if (term != null) {
                // advance$Transformations_0_1 gets the first element g_469 as its argument, and
                // topdown_1_0 then applies lifted1332 across the whole result.
                term = advance$Transformations_0_1.instance.invoke(context, term, g_469);
                if (term != null) {
                  term = topdown_1_0.instance.invoke(context, term, lifted1332.instance);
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
    }
    // Second attempt on the restored pair. It differs from the first only in using lifted1334 for
    // the traversal and in returning null after popOnFailure at any failing step.
    term = term1314;
    IStrategoTerm k_468 = null;
    IStrategoTerm l_468 = null;
    IStrategoTerm m_468 = null;
    IStrategoTerm n_468 = null;
    IStrategoTerm r_468 = null;
    IStrategoTerm s_468 = null;
    IStrategoTerm u_468 = null;
    IStrategoTerm v_468 = null;
    IStrategoTerm w_468 = null;
    IStrategoTerm x_468 = null;
    IStrategoTerm z_468 = null;
    IStrategoTerm a_469 = null;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    m_468 = term.getSubterm(0);
    k_468 = term.getSubterm(1);
    n_468 = term;
    term = nr$Nodes_0_0.instance.invoke(context, k_468);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    l_468 = term;
    u_468 = term;
    r_468 = editor_2.const325;
    v_468 = u_468;
    s_468 = editor_2.constCons24;
    w_468 = v_468;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const326, l_468});
    term = dr_set_rule_0_3.instance.invoke(context, w_468, r_468, s_468, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    z_468 = n_468;
    x_468 = editor_2.constAPath0;
    term = z_468;
    a_469 = z_468;
    term = get$Weight$Bound_0_0.instance.invoke(context, term);
    if (term == null || (term = derive$Transformation_0_2.instance.invoke(context, a_469, x_468, term)) == null
        || (term = chop$All$A$Paths_0_0.instance.invoke(context, term)) == null
        || (term = advance$Transformations_0_1.instance.invoke(context, term, m_468)) == null
        || (term = topdown_1_0.instance.invoke(context, term, lifted1334.instance)) == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
