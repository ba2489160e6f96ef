/*
 * Compares two paths built from nested Step(head, rest) terms and returns the pair of the two
 * AbbrIndexStep arguments from their final steps. It succeeds only when the paths agree on every
 * leading head and both end in Step(AbbrFwdStep(ListTest()), AbbrIndexStep(n)); otherwise it
 * returns null. Alternatives are tried in order, each from the saved input: unwrap a pair of APath
 * terms, drop an equal leading head and recurse, or match the final step pair. Recursion goes
 * through this same invoke, so when a nested call fails, the calling level moves on to its next
 * alternative.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
  /**
   * Shared object through which other code calls this strategy; the class has no other fields, so
   * each call's state lives in invoke's locals and the Context.
   */
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    // Frame name pushed onto the context's stack for the length of the call; popOnSuccess or
    // popOnFailure removes it, and both return paths go through one of them.
    context.push("lastIndexDifference_0_0");
    // Each alternative rebuilds term, so original is what the next alternative resets to after an
    // earlier one fails.
    IStrategoTerm original = term;
    // Breaking out of this block means success, with term holding the result; falling off its end
    // means every alternative failed.
    success:
    {
      // (APath(p1), APath(p2)): recurse on (p1, p2)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm x1 = term.getSubterm(0);
        // The constructor is compared with == against the one stored in editor_2 before the term
        // is cast and its child is read.
        if (x1.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)x1).getConstructor())
        {
          IStrategoTerm path1 = x1.getSubterm(0);
          IStrategoTerm y1 = term.getSubterm(1);
          if (y1.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)y1).getConstructor())
          {
            IStrategoTerm path2 = y1.getSubterm(0);
            // Example: (APath(p), APath(q)) becomes (p, q) and is passed to this same strategy;
            // the unwrap only counts if that inner call succeeds.
            term = factory.makeTuple(new IStrategoTerm[]{path1, path2});
            term = invoke(context, term);
            // A null result falls through to the reset below and on to the next alternative.
            if (term != null)
              break success;
          }
        }
      }
      term = original;

      // (Step(a, Step(b, c)), Step(a, Step(d, e))): drop the common first step and recurse
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm x = term.getSubterm(0);
        if (x.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)x).getConstructor())
        {
          // common is the first component of the left Step; the right Step must start with an
          // equal term before the prefix can be dropped.
          IStrategoTerm common = x.getSubterm(0);
          IStrategoTerm xs = x.getSubterm(1);
          // Both sides must have a Step as their second component; at a final step that component
          // is an AbbrIndexStep, so this alternative fails there and the next one takes over.
          if (xs.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)xs).getConstructor())
          {
            IStrategoTerm xsHead = xs.getSubterm(0);
            IStrategoTerm xsTail = xs.getSubterm(1);
            IStrategoTerm y = term.getSubterm(1);
            if (y.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)y).getConstructor()
                && (y.getSubterm(0) == common || common.match(y.getSubterm(0))))
            {
              IStrategoTerm ys = y.getSubterm(1);
              if (ys.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)ys).getConstructor())
              {
                IStrategoTerm ysHead = ys.getSubterm(0);
                IStrategoTerm ysTail = ys.getSubterm(1);
                term = factory.makeTuple(new IStrategoTerm[]{
                    factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{xsHead, xsTail}),
                    factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ysHead, ysTail})});
                term = invoke(context, term);
                if (term != null)
                  break success;
              }
            }
          }
        }
      }
      // Reset so the final-step pattern sees the input rather than a rebuilt pair.
      term = original;

      // (Step(AbbrFwdStep(ListTest()), AbbrIndexStep(i)), Step(AbbrFwdStep(ListTest()), AbbrIndexStep(j))) -> (i, j)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm x = term.getSubterm(0);
        if (x.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)x).getConstructor())
        {
          IStrategoTerm f = x.getSubterm(0);
          if (f.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)f).getConstructor())
          {
            IStrategoTerm nt = f.getSubterm(0);
            // Both sides must carry exactly this nested shape; any other step type or test leaves
            // this level with no succeeding alternative.
            if (nt.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)nt).getConstructor())
            {
              IStrategoTerm t = x.getSubterm(1);
              if (t.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)t).getConstructor())
              {
                IStrategoTerm index1 = t.getSubterm(0);
                IStrategoTerm x1 = term.getSubterm(1);
                if (x1.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)x1).getConstructor())
                {
                  IStrategoTerm f1 = x1.getSubterm(0);
                  if (f1.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)f1).getConstructor())
                  {
                    IStrategoTerm nt1 = f1.getSubterm(0);
                    if (nt1.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)nt1).getConstructor())
                    {
                      IStrategoTerm t4 = x1.getSubterm(1);
                      if (t4.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)t4).getConstructor())
                      {
                        IStrategoTerm index2 = t4.getSubterm(0);
                        // The result pairs the raw AbbrIndexStep children as they are; their term
                        // types are not checked and no recursion follows.
                        term = factory.makeTuple(new IStrategoTerm[]{index1, index2});
                        break success;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      term = original;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm x = term.getSubterm(0);
        if (x.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)x).getConstructor())
        {
          IStrategoTerm path1 = x.getSubterm(0);
          IStrategoTerm y = term.getSubterm(1);
          if (y.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)y).getConstructor())
          {
            IStrategoTerm path2 = y.getSubterm(0);
            term = factory.makeTuple(new IStrategoTerm[]{path1, path2});
            term = invoke(context, term);
            if (term != null)
              break success;
          }
        }
      }
      term = original;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm x = term.getSubterm(0);
        if (x.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)x).getConstructor())
        {
          IStrategoTerm common = x.getSubterm(0);
          IStrategoTerm xs = x.getSubterm(1);
          if (xs.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)xs).getConstructor())
          {
            IStrategoTerm xsHead = xs.getSubterm(0);
            IStrategoTerm xsTail = xs.getSubterm(1);
            IStrategoTerm y = term.getSubterm(1);
            if (y.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)y).getConstructor()
                && (y.getSubterm(0) == common || common.match(y.getSubterm(0))))
            {
              IStrategoTerm ys = y.getSubterm(1);
              if (ys.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)ys).getConstructor())
              {
                IStrategoTerm ysHead = ys.getSubterm(0);
                IStrategoTerm ysTail = ys.getSubterm(1);
                term = factory.makeTuple(new IStrategoTerm[]{
                    factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{xsHead, xsTail}),
                    factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ysHead, ysTail})});
                term = invoke(context, term);
                if (term != null)
                  break success;
              }
            }
          }
        }
      }
      term = original;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm x = term.getSubterm(0);
        if (x.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)x).getConstructor())
        {
          IStrategoTerm f = x.getSubterm(0);
          if (f.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)f).getConstructor())
          {
            IStrategoTerm nt = f.getSubterm(0);
            if (nt.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)nt).getConstructor())
            {
              IStrategoTerm t = x.getSubterm(1);
              if (t.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)t).getConstructor())
              {
                IStrategoTerm index1 = t.getSubterm(0);
                IStrategoTerm x1 = term.getSubterm(1);
                if (x1.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)x1).getConstructor())
                {
                  IStrategoTerm f1 = x1.getSubterm(0);
                  if (f1.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)f1).getConstructor())
                  {
                    IStrategoTerm nt1 = f1.getSubterm(0);
                    if (nt1.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)nt1).getConstructor())
                    {
                      IStrategoTerm t4 = x1.getSubterm(1);
                      if (t4.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)t4).getConstructor())
                      {
                        IStrategoTerm index2 = t4.getSubterm(0);
                        term = factory.makeTuple(new IStrategoTerm[]{index1, index2});
                        break success;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached when no alternative succeeded: the pushed frame is discarded, and null tells the
      // caller, possibly an outer level of this same recursion, to try its own next alternative.
      context.popOnFailure();
      return null;
    }
    // term holds the result of the alternative that broke out of the block and is final for this
    // level.
    context.popOnSuccess();
    return term;
  }
}
