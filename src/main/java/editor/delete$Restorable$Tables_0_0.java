/*
 * Runs execute$Query$Flushed_0_1 on the input with editor_2.constCons19 and expects a pair back.
 * It filters the pair's first part with lifted1390 and hands the filtered list to conveyor_1_1,
 * together with lifted1392 and the pair's second part. A failing step, or a query result that is
 * not a two-element tuple, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
  
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    IStrategoTerm second = null;
    
    
    context.push("deleteRestorableTables_0_0");
    input = term;
    term = execute$Query$Flushed_0_1.instance.invoke(context, input, editor_2.constCons19);
    if(term != null)
    {
      result = term;
      // The query yields a pair: filter the first part, then pass the second along
      if(result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
      {
        IStrategoTerm first = result.getSubterm(0);
        second = result.getSubterm(1);
        // filter_1_0 keeps the result of lifted1390 for each element where it succeeds and drops
        // the elements where it fails.
        term = filter_1_0.instance.invoke(context, first, lifted1390.instance);
        if(term != null)
        {
          term = conveyor_1_1.instance.invoke(context, term, lifted1392.instance, second);
          if(term != null)
          {
            result = term;
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
