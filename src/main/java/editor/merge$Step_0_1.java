/*
 * Appends a tail to a Step chain. For Step(step, rest), rest is merged with the tail through
 * merge_0_1 and the result is rewrapped as Step(step, merged). Non-Step terms, or a failed inner
 * merge, make the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy 
{ 
  public static merge$Step_0_1 instance = new merge$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail) { 
    ITermFactory realTermFactory = context.getFactory();
    context.push("mergeStep_0_1");
    IStrategoTerm result = null;
    IStrategoTerm step = null;
    IStrategoTerm rest = null;
    
    step = null;
    rest = null;
    if(term.getTermType()==IStrategoTerm.APPL)
    {
    // Constructors are compared by identity against the shared Step constructor held by editor_2.
    if(editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      step = term.getSubterm(0);
      rest = term.getSubterm(1);
      result = rest;
      rest = tail;
      // Recursion goes back through the dispatcher, so a nested AbbrStep or a plain tail element
      // is handled by its own case. For example, Step(a, x) with tail t gives Step(a, Step(x, t)).
      rest = merge_0_1.instance.invoke(context, result, rest);
      if(rest != null)
      {
        result = rest;
        rest = step;
        rest = realTermFactory.makeAppl(editor_2._consStep_2, rest, result);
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
