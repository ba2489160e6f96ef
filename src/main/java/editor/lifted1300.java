package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the right side of a Step in eval_0_1_fragment_0 against one element of the left side's
 * result; map collects the lists, which are then concatenated.
 */
final class lifted1300 extends Strategy 
{ 
  TermReference x_456; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A null value fails this element, and with it map over the whole left-side result list.
    if(x_456.value == null) return null;
    return eval_0_1.instance.invoke(context, x_456.value, term);
  }
}
