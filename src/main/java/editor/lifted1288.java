package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Left value of UMinus in eval_0_1_fragment_1, for split: 0, from which the operand is subtracted.
 */
final class lifted1288 extends Strategy 
{ 
  public static final lifted1288 instance = new lifted1288();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeInt(0);
  }
}
