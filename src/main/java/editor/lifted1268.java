package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the right side of a Step in eval_0_1_fragment_1 against one element of the left side's
 * result; map collects the lists, which are then concatenated.
 */
final class lifted1268 extends Strategy 
{ 
  TermReference n_462; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(n_462.value == null) return null;
    // Here the current element is the subject; an unbound n_462 or a failing eval fails the whole
    // map.
    return eval_0_1.instance.invoke(context, n_462.value, term);
  }
}
