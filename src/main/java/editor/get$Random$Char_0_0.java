/*
 * Produces a random integer in a range set by two constants. A value from next_random_0_0 is
 * reduced modulo editor_2.const286, and editor_2.const73 is then added to it. The same three-step
 * chain is tried up to three times, each time from the restored input term. The strategy fails
 * only if the third try fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Char_0_0 extends Strategy 
{ 
  public static get$Random$Char_0_0 instance = new get$Random$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();

    context.push("getRandomChar_0_0");
    IStrategoTerm var_arg_0 = term;

    // next_random_0_0 receives the input term, and its result replaces the term for the next step.
    term = next_random_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      // mod_0_0 and add_0_0 take a pair, so each operand is packed with its constant into a
      // two-element tuple. With a random value of 1000, (1000, const286) gives the remainder, and
      // that remainder plus const73 is returned.
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const286});
      term = mod_0_0.instance.invoke(context, term);
      if(term != null) 
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
        term = add_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // A failed try leaves term null, so the input is restored before the chain is repeated.
    term = var_arg_0; // Reset to input term
    term = next_random_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const286});
      term = mod_0_0.instance.invoke(context, term);
      if(term != null) 
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
        term = add_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // On this last try each failing step pops the frame with popOnFailure and returns null instead
    // of trying again.
    term = var_arg_0; // Reset to input term
    term = next_random_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const286});
    term = mod_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
    term = add_0_0.instance.invoke(context, term);
    if(term == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  }
}
