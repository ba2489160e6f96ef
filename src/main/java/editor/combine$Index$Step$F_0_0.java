/*
 * Rewrites a path term so that one pair of adjacent AbbrIndexStep steps merges into a single step
 * whose index is their sum. An APath is unwrapped and its steps are handled recursively. In a Step
 * whose second part is again a Step, the work is passed to that inner Step. A Step of two
 * AbbrIndexStep terms is merged. The rules are tried in that order, and a second pass of the same
 * rules fails the strategy when nothing matches. For example, Step(AbbrIndexStep(1),
 * Step(AbbrIndexStep(2), AbbrIndexStep(3))) becomes Step(AbbrIndexStep(1), AbbrIndexStep(5)).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  /**
   * Shared instance; the recursive calls below go through invoke on this same object.
   */
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
    ITermFactory termFactory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    IStrategoTerm input = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Every successful rule breaks out of this block to the single success exit that pops the
    // frame.
    done:
    {
      // APath(steps): combine inside the path
      if(cons == editor_2._consAPath_1)
      {
        IStrategoTerm steps = term.getSubterm(0);
        // Recurses on the steps inside the path; on success the result is wrapped in a new APath.
        term = invoke(context, steps);
        if (term != null)
        {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
          break done;
        }
        // A failed rule restores the input, so the next rule matches against the original term.
        term = input;
      }
      // Step(first, Step(a, b)): combine the rest of the steps
      if(cons == editor_2._consStep_2)
      {
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm rest = term.getSubterm(1);
        if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
        {
          IStrategoTerm restFirst = rest.getSubterm(0);
          IStrategoTerm restNext = rest.getSubterm(1);
          // Rebuilds the inner Step from its own two children and recurses into it. Only the final
          // two steps of a right-nested chain can merge, and if they cannot, the whole call fails.
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{restFirst, restNext});
          term = invoke(context, term);
          if (term != null)
          {
            // The unchanged first step is put back in front of the rewritten rest.
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, term});
            break done;
          }
        }
        term = input;
      }
      // Step(AbbrIndexStep(i), AbbrIndexStep(j)) -> AbbrIndexStep(i + j)
      if(cons == editor_2._consStep_2)
      {
        IStrategoTerm leftStep = term.getSubterm(0);
        if (leftStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)leftStep).getConstructor())
        {
          IStrategoTerm leftIndex = leftStep.getSubterm(0);
          IStrategoTerm rightStep = term.getSubterm(1);
          if (rightStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)rightStep).getConstructor())
          {
            IStrategoTerm rightIndex = rightStep.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[]{leftIndex, rightIndex});
            // add sums the two indices, e.g. indices 2 and 3 give AbbrIndexStep(5).
            term = add_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
              break done;
            }
          }
        }
        term = input;
      }
      // From here the three rules are tried again in the same order, but the last one returns null
      // instead of restoring the input.
      if(cons == editor_2._consAPath_1)
      {
        IStrategoTerm steps = term.getSubterm(0);
        term = invoke(context, steps);
        if (term != null)
        {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
          break done;
        }
        term = input;
      }
      if(cons == editor_2._consStep_2)
      {
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm rest = term.getSubterm(1);
        if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
        {
          IStrategoTerm restFirst = rest.getSubterm(0);
          IStrategoTerm restNext = rest.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{restFirst, restNext});
          term = invoke(context, term);
          if (term != null)
          {
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, term});
            break done;
          }
        }
        term = input;
      }
      // Any constructor other than Step, including a term that is not an application, fails here.
      if(cons != editor_2._consStep_2)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm leftStep = term.getSubterm(0);
      if (leftStep.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)leftStep).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm leftIndex = leftStep.getSubterm(0);
      IStrategoTerm rightStep = term.getSubterm(1);
      if (rightStep.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)rightStep).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm rightIndex = rightStep.getSubterm(0);
      term = termFactory.makeTuple(new IStrategoTerm[]{leftIndex, rightIndex});
      term = add_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
    }
    context.popOnSuccess();
    return term;
  } 

  
}
