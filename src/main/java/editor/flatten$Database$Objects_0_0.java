/*
 * Fetches rows with the fixed query editor_2.constCons19 through execute$Query$Flushed_0_1, which
 * must reply with a two-element tuple of rows and database. filter_1_0 keeps the rows that
 * lifted821 accepts. Those rows, lifted823 and the database term from the reply are then passed to
 * conveyor_1_1, whose result is returned. A failed call or a reply of the wrong shape fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Objects_0_0 extends Strategy 
{ 
  public static flatten$Database$Objects_0_0 instance = new flatten$Database$Objects_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm input)
  {
    context.push("flattenDatabaseObjects_0_0");
    
    IStrategoTerm x_248 = null;
    IStrategoTerm y_248 = null;
    IStrategoTerm d_249 = null;

    IStrategoTerm result = null;

    d_249 = input;

    // Query the database; the result is a pair of rows and database.
    result = execute$Query$Flushed_0_1.instance.invoke(context, d_249, editor_2.constCons19);
    // A null reply, or any shape other than a pair, goes straight to popOnFailure.
    if(result != null && (result.getTermType() == IStrategoTerm.TUPLE &&
       result.getSubtermCount() == 2))
    {
    x_248 = result.getSubterm(0);
    y_248 = result.getSubterm(1);

    // Filter the rows ...
    result = filter_1_0.instance.invoke(context, x_248, lifted821.instance);
    if(result != null)
    {
    // ... and pass them through the conveyor.
    result = conveyor_1_1.instance.invoke(context, result, lifted823.instance, y_248);
    if(result != null)
    {
    context.popOnSuccess();
    return result;
    }
    }
    }
    context.popOnFailure();
    return null;
  }
}
