package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Returns the element of the input list with the highest weight, the first of equals: get$Highest
 * gives its position among the weights, and index_0_0 takes the element at that position. It fails
 * when the input is not a list.
 */
public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();

    context.push("getSimplest_0_0");
    IStrategoTerm var_arg_0 = term;
    IStrategoTerm d_411 = null;
    IStrategoTerm e_411 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      e_411 = term;
      // Only the weights are passed to get$Highest, so the original list is kept in e_411 for the
      // index lookup.
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if(term != null) 
      {
        term = get$Highest_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          d_411 = term;
          term = e_411;
          // index_0_0 takes the pair (position, list) and gives the element of the original input
          // at that position.
          term = termFactory.makeTuple(new IStrategoTerm[]{d_411, term});
          term = index_0_0.instance.invoke(context, term);
          if(term != null) 
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // Retries the same pipeline from the original input. Failure of any step then pops the frame
    // and returns null.
    term = var_arg_0; // Reset to input term
    IStrategoTerm v_410 = null;
    IStrategoTerm w_410 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    w_410 = term;
    term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = get$Highest_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    v_410 = term;
    term = w_410;
    term = termFactory.makeTuple(new IStrategoTerm[]{v_410, term});
    term = index_0_0.instance.invoke(context, term);
    if(term == null) 
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  }
}
