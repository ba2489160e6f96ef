/*
 * Removes the last step of a path. remove$Last$Step$Yield_0_0 splits the path into the remaining
 * path and the removed step, and the remaining path is returned. When the removed step is a term
 * built with editor_2._consAbbrContextStep_0, the strategy runs again on the remaining path, so
 * that step is removed together with the step before it. If the split fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("removeLastStep_0_0");
    IStrategoTerm input = current;
    IStrategoTerm pair = null;
    IStrategoTerm result = null;
    // The pair holds the path without its last step first and the removed step second.
    pair = remove$Last$Step$Yield_0_0.instance.invoke(context, input);

    if(pair != null)
    {
      result = snd_0_0.instance.invoke(context, pair);

      // If snd_0_0 fails, or the removed step has any other form, the plain result is used.
      if(result == null || result.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)result).getConstructor())
      {
        result = fst_0_0.instance.invoke(context, pair);

        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
      else
      {
        // An abbreviated context step was removed, so remove one more step
        result = fst_0_0.instance.invoke(context, pair);

        if(result != null)
        {
          // Recursion on the shortened path. For a pair (Step(a, b), AbbrContextStep), this splits
          // Step(a, b) into (a, b) and returns a, unless b is itself such a step.
          result = invoke(context, result);

          if(result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }

    // A second attempt with the same steps, where each failing step pops the frame as a failure.
    pair = remove$Last$Step$Yield_0_0.instance.invoke(context, input);

    if(pair == null)
    {
      context.popOnFailure();
      return null;
    }

    result = snd_0_0.instance.invoke(context, pair);

    if(result == null || result.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)result).getConstructor())
    {
      result = fst_0_0.instance.invoke(context, pair);

      if(result == null)
      {
        context.popOnFailure();
        return null;
      }

      context.popOnSuccess();
      return result;
    }

    result = fst_0_0.instance.invoke(context, pair);

    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    result = invoke(context, result);

    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
