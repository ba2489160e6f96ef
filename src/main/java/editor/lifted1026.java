/*
 * Runs filter_1_0 over the input list with a new lifted1027 that shares both references. Results
 * of elements where it succeeds are kept and the rest are dropped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted1026 extends Strategy 
{ 
  TermReference l_361; 
  TermReference x_575; 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1027 filterStrategy = new lifted1027();
    // The references themselves are shared, so the filter strategy reads their current values.
    filterStrategy.l_361 = this.l_361;
    filterStrategy.x_575 = this.x_575;
    term = filter_1_0.instance.invoke(context, term, filterStrategy);
    if(term == null) return null;
    return term;
  }
}
