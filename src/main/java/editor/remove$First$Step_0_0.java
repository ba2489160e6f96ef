/*
 * Drops the first step of a path term. $A$Path_1_0 is tried first and is given this same strategy
 * as its argument. If that fails, a term built with editor_2._consStep_2 is replaced by its second
 * child, so Step(a, Step(b, c)) becomes Step(b, c). Any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("removeFirstStep_0_0");
    IStrategoTerm input = current;
    IStrategoTerm result = null;
    // Passing remove$First$Step_0_0.instance lets $A$Path_1_0 apply this strategy again inside the
    // input.
    result = $A$Path_1_0.instance.invoke(context, input, remove$First$Step_0_0.instance);

    if(result == null)
    {
      // A step keeps everything after its first part
      if(input.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)input).getConstructor())
      {
        result = input.getSubterm(1);
      }
      else
      {
        // Reached only when the input is not a Step. $A$Path_1_0 is retried, and if it fails again
        // the strategy fails.
        result = $A$Path_1_0.instance.invoke(context, input, remove$First$Step_0_0.instance);

        if(result == null)
        {
          if(input.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)input).getConstructor())
          {
            context.popOnFailure();
            return null;
          }

          result = input.getSubterm(1);
        }
      }
    }

    context.popOnSuccess();
    return result;
  }
}
