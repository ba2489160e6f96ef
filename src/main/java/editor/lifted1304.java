package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Node test of the child axis in eval_0_1_fragment_0: evaluates the test against one child; filter
 * keeps the results of the children that pass.
 */
final class lifted1304 extends Strategy 
{ 
  TermReference g_456; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A null value fails every child's test, so filter keeps none and yields the empty list.
    if(g_456.value == null) return null;
    return eval_0_1.instance.invoke(context, g_456.value, term);
  }
}
