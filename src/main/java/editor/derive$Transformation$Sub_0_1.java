/*
 * Derives one substitution edit for a pair (left, right). It fails when the left side is a list,
 * when the two sides are equal, or when substitution$Denied_0_0 succeeds on the pair. Otherwise it
 * extends the path d_580 with a step addressing the left side and builds Transformation(path,
 * Substitution(right), Nil). set$Weight$To$Anno_0_0 runs on that term, which is returned in a
 * one-element list. The logic appears twice; the second copy returns null after popOnFailure where
 * the first falls through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d_580)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm term1319 = term;
    IStrategoTerm b_471 = null;
    IStrategoTerm c_471 = null;
    IStrategoTerm d_471 = null;
    IStrategoTerm e_471 = null;
    l1: {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        c_471 = term.getSubterm(0);
        b_471 = term.getSubterm(1);
        term = c_471;
        IStrategoTerm term1320 = term;
        // Lists are rejected: is_list_0_0 succeeding means failure, and when it fails term is
        // restored from the saved copy.
        term = is_list_0_0.instance.invoke(context, term);
        if (term == null) {
          term = term1320;
          term = termFactory.makeTuple(new IStrategoTerm[]{c_471, b_471});
          IStrategoTerm term1321 = term;
          // The pair is rebuilt because term now holds c_471. eq_0_0 succeeding means the sides
          // are equal, and no substitution is derived.
          term = eq_0_0.instance.invoke(context, term);
          if (term == null) {
            term = term1321;
            term = termFactory.makeTuple(new IStrategoTerm[]{c_471, b_471});
            IStrategoTerm term1322 = term;
            // substitution$Denied_0_0 works as a veto: when it succeeds on (left, right), the
            // block is left without a result.
            term = substitution$Denied_0_0.instance.invoke(context, term);
            if (term == null) {
              term = term1322;
              term = c_471;
              // The constructor is read before the branch but used only by the name-test branch.
              IStrategoTerm cons70 = context.invokePrimitive("SSL_get_constructor", term,
                  Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              d_471 = cons70;
              IStrategoTerm f_471 = null;
              f_471 = term;
              term = c_471;
              IStrategoTerm term1324 = term;
              term = is_string_0_0.instance.invoke(context, term);
              // strings and ints are addressed by a predicate, other terms by their constructor name
              if (term == null && (term = is_int_0_0.instance.invoke(context, term1324)) == null) {
                // For a left side Var("x") the step is AbbrFwdStep(NameTest("Var")); for 3 or a
                // string, editor_2.constPredicate0 is used instead. Reals and every other non-list
                // term take this name-test branch.
                IStrategoTerm k_471 = null;
                k_471 = d_580;
                term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1,
                    new IStrategoTerm[]{d_471})});
                term = extend$A$Path_0_1.instance.invoke(context, k_471, term);
                if (term == null) {
                  break l1;
                }
                e_471 = term;
              } else {
                term = f_471;
                IStrategoTerm i_471 = null;
                i_471 = d_580;
                term = extend$A$Path_0_1.instance.invoke(context, i_471, editor_2.constPredicate0);
                if (term == null) {
                  break l1;
                }
                e_471 = term;
              }
              // The right side b_471 is carried in Substitution. For (Var("x"), Var("y")) the
              // result is [Transformation(path, Substitution(Var("y")), Nil)] after
              // set$Weight$To$Anno_0_0.
              term = termFactory.makeAppl(editor_2._consTransformation_3,
                  new IStrategoTerm[]{e_471,
                  termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{b_471}),
                  editor_2.constNil0});
              term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
              if (term != null) {
                // constNil0 is cast to IStrategoList here, so the result is a one-element list
                // holding the weighted transformation.
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt on the restored pair: the same checks in the same order, each failure popping
    // the trace and returning null.
    term = term1319;
    IStrategoTerm o_470 = null;
    IStrategoTerm p_470 = null;
    IStrategoTerm q_470 = null;
    IStrategoTerm r_470 = null;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    p_470 = term.getSubterm(0);
    o_470 = term.getSubterm(1);
    term = p_470;
    IStrategoTerm term1325 = term;
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null) {
      context.popOnFailure();
      return null;
    }
    term = term1325;
    term = termFactory.makeTuple(new IStrategoTerm[]{p_470, o_470});
    IStrategoTerm term1326 = term;
    term = eq_0_0.instance.invoke(context, term);
    if (term != null) {
      context.popOnFailure();
      return null;
    }
    term = term1326;
    term = termFactory.makeTuple(new IStrategoTerm[]{p_470, o_470});
    IStrategoTerm term1327 = term;
    term = substitution$Denied_0_0.instance.invoke(context, term);
    if (term != null) {
      context.popOnFailure();
      return null;
    }
    term = term1327;
    term = p_470;
    IStrategoTerm cons71 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    q_470 = cons71;
    IStrategoTerm s_470 = null;
    s_470 = term;
    term = p_470;
    IStrategoTerm term1329 = term;
    term = is_string_0_0.instance.invoke(context, term);
    if (term == null && (term = is_int_0_0.instance.invoke(context, term1329)) == null) {
      IStrategoTerm x_470 = null;
      x_470 = d_580;
      term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
          new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{q_470})});
      term = extend$A$Path_0_1.instance.invoke(context, x_470, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      r_470 = term;
    } else {
      term = s_470;
      IStrategoTerm v_470 = null;
      v_470 = d_580;
      term = extend$A$Path_0_1.instance.invoke(context, v_470, editor_2.constPredicate0);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      r_470 = term;
    }
    term = termFactory.makeAppl(editor_2._consTransformation_3,
        new IStrategoTerm[]{r_470,
        termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{o_470}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
    context.popOnSuccess();
    return term;
  }
}
