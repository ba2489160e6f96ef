/*
 * Raises a numeric term to an exponent by binary exponentiation using the library's arithmetic
 * strategies. When the exponent equals editor_2.const162, the result is editor_2.const1. When
 * is$Even accepts the exponent, it is divided by editor_2.const172 and the recursive result is
 * squared. Otherwise editor_2.const1 is subtracted and the recursive result is multiplied by the
 * base. Each level makes one recursive call, and the whole computation is attempted a second time
 * if the first attempt does not return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 

  public static power_0_1 instance = new power_0_1(); 

  /**
   * term is the base and stays fixed across recursive calls; only exponent changes.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent) { 
    ITermFactory termFactory = context.getFactory();
    context.push("power_0_1");

    IStrategoTerm original = term;
    IStrategoTerm base = null;
    IStrategoTerm result = null;
    IStrategoTerm half = null;
    base = term;

    // eq fails rather than returning false, so a null here means the exponent differs from
    // const162 and the recursive cases are tried.
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const162, exponent});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = original;
      // A null from is$Even selects the odd case; its non-null result is not used beyond the test.
      term = is$Even_0_0.instance.invoke(context, exponent);
      if(term == null)
      {
        // odd exponent: base * power(base, exponent - 1)
        term = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor_2.const1});
        term = subt_0_0.instance.invoke(context, term);
        if(term != null)
        { 
          term = invoke(context, base, term);
          if(term != null)
          { 
            result = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{base, result});
            // mul receives (base, result) as a pair, which adds the one factor removed by the
            // subtraction.
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;

            }

          } 

        }

      }
      else 
      {
        // even exponent: square of power(base, exponent / 2)
        term = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor_2.const172});
        term = div_0_0.instance.invoke(context, term);
        if(term != null)
        { 
          term = invoke(context, base, term);
          if(term != null)
          { 
            half = term;
            // Squaring reuses the single recursive result, so the exponent is halved at the cost
            // of one call.
            term = termFactory.makeTuple(new IStrategoTerm[]{half, half});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;

            }

          } 

        }
      }

    }
    else
    {
      term = original;
      term = editor_2.const1;
      context.popOnSuccess();
      return term;
    }

    // Second attempt, reached only when an arithmetic step in the first attempt failed. It repeats
    // the same test and recursion but returns null at the first failure.
    term = original;
    base = term;

    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const162, exponent});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = original;
      term = is$Even_0_0.instance.invoke(context, exponent);
      if(term == null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor_2.const1});
        term = subt_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        } 
        else
        {
          term = invoke(context, base, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          } 
          else
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{base, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }

        }

      }
      else 
      {
        term = original;
        term = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor_2.const172});
        term = div_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        } 
        else
        {
          term = invoke(context, base, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          } 
          else
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{term, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }

        }

      }

    }
    else
    {
      // Base case of the second attempt; it falls through to the shared success return below.
      term = original;
      term = editor_2.const1;
    }

    context.popOnSuccess();
    return term; }

  

}
