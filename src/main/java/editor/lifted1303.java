package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Node test of the descendant-or-self axis in eval_0_1_fragment_0: evaluates the test against a
 * subterm that collect_all visits.
 */
final class lifted1303 extends Strategy 
{ 
  TermReference j_456; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A null value fails the test for this subterm; collect_all then just leaves that subterm out.
    if(j_456.value == null) return null;
    return eval_0_1.instance.invoke(context, j_456.value, term);
  }
}
