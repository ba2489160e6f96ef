/*
 * Splits a path into a pair of the path without its final step and that step, recursing along
 * nested terms built with editor_2._consStep_2. An APath term is split inside its child and
 * rewrapped. A Step whose second child is again a Step is split in that child, and the first child
 * is kept in front. A Step whose second child is anything else is the base case and gives the pair
 * of its two children. For example, Step(a, Step(b, c)) gives (Step(a, b), c), and APath(Step(a,
 * Step(b, c))) gives (APath(Step(a, b)), c). The three cases are checked twice in the same order;
 * in the second round a failing last case ends the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  // Splits a path into a tuple of the path without its last step and that last step
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    // c is null for inputs that are not applications, so no constructor test matches and the
    // strategy fails.
    IStrategoConstructor c = (current.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)current).getConstructor() : null;
    IStrategoTerm first = null;
    IStrategoTerm rest = null;
    IStrategoTerm prefix = null;
    IStrategoTerm last = null;
    IStrategoTerm result = null;

    if(c == editor_2._consAPath_1)
    {
      // The recursion splits the path body. Every successful return of this strategy is a
      // two-element tuple, which is what the check below expects.
      result = invoke(context, current.getSubterm(0));

      if(result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
      {
        prefix = result.getSubterm(0);
        last = result.getSubterm(1);
        // The removed step is passed on unchanged, and only the remaining prefix is wrapped in
        // APath again.
        result = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{prefix}), last});
        context.popOnSuccess();
        return result;
      }
    }

    if(c == editor_2._consStep_2)
    {
      first = current.getSubterm(0);
      rest = current.getSubterm(1);

      // Only a Step whose second child is also a Step recurses; the last Step in a chain is
      // handled by the base case below.
      if(rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
      {
        // A fresh Step with the same two children as rest is built and split recursively.
        result = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{rest.getSubterm(0), rest.getSubterm(1)});
        result = invoke(context, result);

        if(result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
        {
          prefix = result.getSubterm(0);
          last = result.getSubterm(1);
          // The first child is put back in front of the prefix. For Step(a, Step(b, c)), the
          // recursion gives (b, c) and this line builds (Step(a, b), c).
          result = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, prefix}), last});
          context.popOnSuccess();
          return result;
        }
      }
    }

    if(c == editor_2._consStep_2)
    {
      first = current.getSubterm(0);
      rest = current.getSubterm(1);

      // Base case: Step(b, c) with c not a Step gives the pair (b, c).
      if(rest.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)rest).getConstructor())
      {
        result = termFactory.makeTuple(new IStrategoTerm[]{first, rest});
        context.popOnSuccess();
        return result;
      }
    }

    // Second round of the same three cases, reached only when the first round returned nothing.
    if(c == editor_2._consAPath_1)
    {
      result = invoke(context, current.getSubterm(0));

      if(result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
      {
        prefix = result.getSubterm(0);
        last = result.getSubterm(1);
        result = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{prefix}), last});
        context.popOnSuccess();
        return result;
      }
    }

    if(c == editor_2._consStep_2)
    {
      first = current.getSubterm(0);
      rest = current.getSubterm(1);

      if(rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
      {
        result = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{rest.getSubterm(0), rest.getSubterm(1)});
        result = invoke(context, result);

        if(result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
        {
          prefix = result.getSubterm(0);
          last = result.getSubterm(1);
          result = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, prefix}), last});
          context.popOnSuccess();
          return result;
        }
      }
    }

    if(c != editor_2._consStep_2)
    {
      context.popOnFailure();
      return null;
    }

    first = current.getSubterm(0);
    rest = current.getSubterm(1);

    // A Step tail means the recursive case above already failed, so the strategy fails here rather
    // than splitting at this level.
    if(rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
    {
      context.popOnFailure();
      return null;
    }

    result = termFactory.makeTuple(new IStrategoTerm[]{first, rest});
    context.popOnSuccess();
    return result;
  }
}
