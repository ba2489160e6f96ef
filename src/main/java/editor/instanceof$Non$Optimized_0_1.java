/*
 * Checks a pair term and, when the check succeeds, returns the pair unchanged. The input must be a
 * two-element tuple (a, b). get$Type_0_1 runs on s_573 with a as its argument. If that yields
 * null, errf_0_1 is tried on a with editor_2.const114. The resulting term is placed after b in a
 * new tuple and handed to is$Super_0_1 with s_573. The sequence is tried up to three times, only
 * the last attempt can fail the strategy, and every return pops the frame pushed on entry exactly
 * once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm s_573)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("instanceofNonOptimized_0_1");
    // t_573_0_1 keeps the input so the next attempt can restart from it after term has been
    // overwritten, and t_573_3_1 holds the value returned on success.
    IStrategoTerm t_573_0_1 = term;
    IStrategoTerm t_573_1_1 = null;
    IStrategoTerm t_573_2_1 = null;
    IStrategoTerm t_573_3_1 = null;
    t_573_3_1 = term;
    l_573:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        t_573_1_1 = term.getSubterm(0);
        t_573_2_1 = term.getSubterm(1);
        // get$Type_0_1 runs with s_573 as its current term rather than the tuple, and the first
        // tuple component goes in as its argument.
        term = s_573;
        {
          term = get$Type_0_1.instance.invoke(context, term, t_573_1_1);
          if(term == null)
          {
            IStrategoTerm term_0_1 = null;
            term_0_1 = t_573_1_1;
            // When no result comes back, errf_0_1 runs on the first component with
            // editor_2.const114, and its result is used in place of the missing one.
            term = errf_0_1.instance.invoke(context, term_0_1, editor_2.const114);
            if(term == null)
            {
              // Breaking the label leaves this attempt without popping the context, so control
              // falls through to the next attempt.
              break l_573;
            }
          }
        }
        // For input (a, b) the tuple built is (b, t), where t is the term from the step above.
        term = termFactory.makeTuple(new IStrategoTerm [] {t_573_2_1, term});
        term = is$Super_0_1.instance.invoke(context, term, s_573);
        if(term != null)
        {
          // The original pair is returned rather than the result of is$Super_0_1, so the input
          // passes through unchanged.
          term = t_573_3_1;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = t_573_0_1;
    IStrategoTerm t_573_0_2 = term;
    IStrategoTerm t_573_1_2 = null;
    IStrategoTerm t_573_2_2 = null;
    IStrategoTerm t_573_3_2 = null;
    t_573_3_2 = term;
    l_573_0:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        t_573_1_2 = term.getSubterm(0);
        t_573_2_2 = term.getSubterm(1);
        term = s_573;
        {
          term = get$Type_0_1.instance.invoke(context, term, t_573_1_2);
          if(term == null)
          {
            IStrategoTerm term_0_2 = null;
            term_0_2 = t_573_1_2;
            term = errf_0_1.instance.invoke(context, term_0_2, editor_2.const114);
            if(term == null)
            {
              break l_573_0;
            }
          }
        }
        term = termFactory.makeTuple(new IStrategoTerm [] {t_573_2_2, term});
        term = is$Super_0_1.instance.invoke(context, term, s_573);
        if(term != null)
        {
          term = t_573_3_2;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = t_573_0_2;
    IStrategoTerm t_573_1_3 = null;
    IStrategoTerm t_573_2_3 = null;
    IStrategoTerm t_573_3_3 = null;
    t_573_3_3 = term;
    // On this last attempt, a non-pair input or any null step fails the whole strategy through
    // popOnFailure.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    t_573_1_3 = term.getSubterm(0);
    t_573_2_3 = term.getSubterm(1);
    term = s_573;
    {
      term = get$Type_0_1.instance.invoke(context, term, t_573_1_3);
      if(term == null)
      {
        IStrategoTerm term_0_3 = null;
        term_0_3 = t_573_1_3;
        term = errf_0_1.instance.invoke(context, term_0_3, editor_2.const114);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    term = termFactory.makeTuple(new IStrategoTerm [] {t_573_2_3, term});
    term = is$Super_0_1.instance.invoke(context, term, s_573);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = t_573_3_3;
    context.popOnSuccess();
    return term;
  }
}
