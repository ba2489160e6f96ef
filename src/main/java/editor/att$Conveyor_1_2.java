/*
 * Looks up the input's attributes with get$Atts_0_1 under key, then passes them with strategy and
 * arg to conveyor_1_1. A null from either step is failure and pops the trace frame pushed on
 * entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm arg, IStrategoTerm key)
  {
    context.push("attConveyor_1_2");
    term = get$Atts_0_1.instance.invoke(context, term, key);
    if(term != null)
    {
      term = conveyor_1_1.instance.invoke(context, term, strategy, arg);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
