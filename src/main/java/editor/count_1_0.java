/*
 * Counts the list elements on which s succeeds: filter_1_0 keeps the results of s for those
 * elements and length_0_0 returns how many there are, so s succeeding on 2 of 5 elements gives 2.
 * If either call fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class count_1_0 extends Strategy
{ 
  public static count_1_0 instance = new count_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) 
  {
    context.push("count_1_0");
    term=filter_1_0.instance.invoke(context, term, s);
    if (term != null) 
    { term=length_0_0.instance.invoke(context, term);
      if (term != null) 
      { context.popOnSuccess();
        return term;
        }
    }
    context.popOnFailure();
    return null;
  }
}
