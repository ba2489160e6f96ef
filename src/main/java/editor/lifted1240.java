/*
 * Calls eval_0_1 with the term bound in p_467 as subject and the current term as its argument;
 * when p_467 is unbound, the strategy fails before the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1240 extends Strategy 
{ 
  TermReference p_467; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm input = null;
    input = term;
    if (p_467.value == null) return null;
      term = eval_0_1.instance.invoke(context, p_467.value, input);
    if (term == null) return null;
    return term;
  }
}
