/*
 * Builds a result by folding the input with foldr and three lifted helper strategies. If the first
 * helper triple fails, a second triple is tried. The strategy fails only when both folds fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 
  public static make_set_1_0 instance = new make_set_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy) { 
    context.push("make_set_1_0");
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    
    input = term;
    lifted972 mkResTerm972 = new lifted972();
    // The caller's strategy reaches the lifted result builder only through this field, so it must
    // be set before the fold runs.
    mkResTerm972.i_575 = strategy;
    result = foldr_3_0.instance.invoke(context, input, lifted971.instance, mkResTerm972, lifted973.instance); 
    if(result == null)
    {
      // The second attempt restarts from the original input, not from anything the failed fold
      // produced.
      input = term;
      lifted975 mkResTerm975 = new lifted975();
      mkResTerm975.i_575 = strategy;
      result = foldr_3_0.instance.invoke(context, input, lifted974.instance, mkResTerm975, lifted976.instance);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return result;  
  }
}
