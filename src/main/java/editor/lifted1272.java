package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Node test of the child axis in eval_0_1_fragment_1: evaluates the test against one child; filter
 * keeps the results of the children that pass.
 */
final class lifted1272 extends Strategy 
{ 
  TermReference w_461; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(w_461.value == null) return null;
    // The child is the subject; a failing test drops only this child, and filter keeps the others'
    // results.
    return eval_0_1.instance.invoke(context, w_461.value, term);
  }
}
