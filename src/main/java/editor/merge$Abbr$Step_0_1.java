/*
 * Appends a tail to an AbbrStep chain. For AbbrStep(step, rest), rest is merged with the tail
 * through merge_0_1 and the result is rewrapped as AbbrStep(step, merged). Any other term, or a
 * failed inner merge, makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail) { 
    ITermFactory realTermFactory = context.getFactory();
    context.push("mergeAbbrStep_0_1");
    IStrategoTerm result = null;
    IStrategoTerm step = null;
    IStrategoTerm rest = null;
    
    step = null;
    rest = null;
    // Only applications are cast and inspected; other term types skip straight to failure.
    if(term.getTermType()==IStrategoTerm.APPL)
    {
    if(editor_2._consAbbrStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      step = term.getSubterm(0);
      rest = term.getSubterm(1);
      result = rest;
      rest = tail;
      // Recursing through merge_0_1 walks down the chain. For example, AbbrStep(a, AbbrStep(b, x))
      // with tail t becomes AbbrStep(a, AbbrStep(b, Step(x, t))), because the plain x ends in the
      // catch-all case.
      rest = merge_0_1.instance.invoke(context, result, rest);
      if(rest != null)
      {
        result = rest;
        rest = step;
        // The original head step is kept in front, so the order of steps is preserved.
        rest = realTermFactory.makeAppl(editor_2._consAbbrStep_2, rest, result);
        result = rest;
        context.popOnSuccess();
        return result;
      }
    }
    }

    context.popOnFailure();
    return null;  
  }
}
