/*
 * Processes one table. The database h_249 is queried with a list containing the table, and the
 * returned rows are filtered with lifted824. When no rows remain, an update built from const86 and
 * the table runs on the returned database; otherwise the remaining rows go through conveyor_1_1
 * with lifted826 and that database. Either outcome is then passed to fill$Type$Super$Map_0_1
 * together with the table term, and its output is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Table_0_1 extends Strategy 
{ 
  public static flatten$Table_0_1 instance = new flatten$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm table, IStrategoTerm h_249)
  {
    final ITermFactory terms = context.getFactory();

    context.push("flattenTable_0_1");
    
    IStrategoTerm k_249 = null;
    IStrategoTerm l_249 = null;
    TermReference p_249 = new TermReference();
    IStrategoTerm v_249 = null;
    IStrategoTerm result = null;

    // p_249 is fresh, so it binds to the table here; lifted826 later receives this same reference.
    if (p_249.value == null) {
      p_249.value = table;
    } else if (p_249.value != table && !p_249.value.match(table)) {
      context.popOnFailure();
      return null;
    }

    result = h_249;
    v_249 = h_249;
    if(p_249.value != null)
    {

      // Query the table.
      result = terms.makeListCons(editor_2.const85, terms.makeListCons(p_249.value, (IStrategoList) editor_2.constCons13));
      result = execute$Query$Flushed_0_1.instance.invoke(context, v_249, result);
      
      
      // A reply that is not a two-element tuple fails the strategy.
      if(result != null && (result.getTermType() == IStrategoTerm.TUPLE &&
         result.getSubtermCount() == 2))
      {
      k_249 = result.getSubterm(0);
      l_249 = result.getSubterm(1);
      
      // Filter the rows.
      result = filter_1_0.instance.invoke(context, k_249, lifted824.instance);
      if(result != null)
      {
      IStrategoTerm q_249 = null;
      
      q_249 = result;
      // An empty filtered list takes the update branch, whose input is l_249, the database from
      // the query; a non-empty list is kept in q_249 for the conveyor.
      if(result.getTermType() == IStrategoTerm.LIST &&
         ((IStrategoList) result).isEmpty())
      {
      	IStrategoTerm x_249 = null;

        result = l_249;
        x_249 = l_249;
        if(p_249.value == null)
        {
          context.popOnFailure();
          return null;
        }
        
        // No rows left: run the update for the table.
        result = terms.makeListCons(editor_2.const86, terms.makeListCons(p_249.value, (IStrategoList) editor_2.constCons13));
        result = execute$Update_0_1.instance.invoke(context, x_249, result);
        if (result == null) {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        result = q_249;
        
        // Pass the remaining rows through the conveyor.
        lifted826 lifted = new lifted826();
        lifted.p_249 = p_249;
        result = conveyor_1_1.instance.invoke(context, result, lifted, l_249);
        if (result == null) {
          context.popOnFailure();
          return null;
        }
      }
      
      // Fill the super type map for the table.
      result = fill$Type$Super$Map_0_1.instance.invoke(context, result, p_249.value);
      if(result != null)
      {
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
