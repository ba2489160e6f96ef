/*
 * Succeeds when the two members of a pair have equal attributes under key. The input must be a
 * two-element tuple. get$Atts_0_1 is applied to each member, the two results are paired, and
 * eq_0_0 decides. The same check is made in four identical attempts, each restarting from the
 * saved input, and only the last one reports failure to the context trace.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  /**
   * Returns eq_0_0's result on the attribute pair, or null on failure. For example, if both
   * members yield [A], the pair ([A], [A]) passes eq_0_0, while [A] against [B] fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attEquivalence_0_1");
    // Kept because term is overwritten by each intermediate result, and every later attempt must
    // restart from the input tuple.
    IStrategoTerm orig = term;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm leftAtts = null;
    // The same alternative is tried several times before failing
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, left, key);
      if(term != null)
      {
        leftAtts = term;
        term = get$Atts_0_1.instance.invoke(context, right, key);
        if(term != null)
        {
          // Left attributes go first and right second; eq_0_0 only compares the pair, so the order
          // does not affect success.
          term = termFactory.makeTuple(leftAtts, term);
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = orig;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, left, key);
      if(term != null)
      {
        leftAtts = term;
        term = get$Atts_0_1.instance.invoke(context, right, key);
        if(term != null)
        {
          term = termFactory.makeTuple(leftAtts, term);
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = orig;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, left, key);
      if(term != null)
      {
        leftAtts = term;
        term = get$Atts_0_1.instance.invoke(context, right, key);
        if(term != null)
        {
          term = termFactory.makeTuple(leftAtts, term);
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // In this last attempt, unlike the earlier ones, each failing step pops the frame pushed on
    // entry and returns null. A tuple of any other arity, or a non-tuple, therefore fails here.
    term = orig;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    left = term.getSubterm(0);
    right = term.getSubterm(1);
    term = get$Atts_0_1.instance.invoke(context, left, key);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    leftAtts = term;
    term = get$Atts_0_1.instance.invoke(context, right, key);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(leftAtts, term);
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
