/*
 * Runs one database update for a single column. The column term goes through
 * remove$Underscore_0_0, and its result, the original column and a_250 are spliced into a fixed
 * token list that execute$Update_0_1 applies to the database. The update's result is returned; if
 * either call fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class flatten$Column_0_2 extends Strategy 
{ 
  public static flatten$Column_0_2 instance = new flatten$Column_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm column, IStrategoTerm database, IStrategoTerm a_250)
  {
    final ITermFactory terms = context.getFactory();

    context.push("flattenColumn_0_2");
    
    IStrategoTerm c_250 = null;
    IStrategoTerm f_250 = null;

    IStrategoTerm result = null;

    c_250 = column;
    f_250 = database;

    // Clean the column name.
    result = remove$Underscore_0_0.instance.invoke(context, c_250);
    if(result != null)
    {

    // Build the update for the column and run it.
    result = terms.makeListCons(editor_2.const92, terms.makeListCons(editor_2.const91, terms.makeListCons(result, terms.makeListCons(editor_2.const90, terms.makeListCons(c_250, terms.makeListCons(editor_2.const89, terms.makeListCons(a_250, terms.makeListCons(editor_2.const53, terms.makeListCons(editor_2.const88, terms.makeListCons(c_250, (IStrategoList) editor_2.constCons20))))))))));
    
    result = execute$Update_0_1.instance.invoke(context, f_250, result);
    if(result != null)
    {
    context.popOnSuccess();
    return result;
    }
    }
    context.popOnFailure();
    return null;
  }
}
