package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/**
 * Runs optimize$Query$List$Pass until it no longer rewrites anything, so adjacent Inserts are
 * joined and Deletes move before Inserts; a list where nothing applies stays as it is.
 */
public class optimize$Query$List_0_0 extends Strategy 
{ 
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("optimizeQueryList_0_0");
    // repeat applies the pass until it fails and keeps the last result, so a pass must fail once
    // it changes nothing, or this never ends.
    term = repeat_1_0.instance.invoke(context, term, optimize$Query$List$Pass_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
