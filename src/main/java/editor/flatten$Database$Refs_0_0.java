/*
 * Follows the same path as the objects pass, with different row handlers. It runs the fixed query
 * constCons19, requires a two-element reply, keeps the rows that lifted827 accepts, and hands them
 * to conveyor_1_1 with lifted829. The conveyor's result is returned, and any failed step fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Refs_0_0 extends Strategy 
{ 
  public static flatten$Database$Refs_0_0 instance = new flatten$Database$Refs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm input)
  {
    context.push("flattenDatabaseRefs_0_0");
    
    IStrategoTerm i_250 = null;
    IStrategoTerm k_250 = null;
    IStrategoTerm o_250 = null;

    IStrategoTerm result = null;

    o_250 = input;

    // Query the database, filter the rows and pass them through the conveyor.
    result = execute$Query$Flushed_0_1.instance.invoke(context, o_250, editor_2.constCons19);
    if(result != null && (result.getTermType() == IStrategoTerm.TUPLE &&
       result.getSubtermCount() == 2))
    {
    i_250 = result.getSubterm(0);
    k_250 = result.getSubterm(1);

    result = filter_1_0.instance.invoke(context, i_250, lifted827.instance);
    if(result != null)
    {
    // k_250 is the database term taken from the query reply, not the input, and it is the one
    // passed on.
    result = conveyor_1_1.instance.invoke(context, result, lifted829.instance, k_250);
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
