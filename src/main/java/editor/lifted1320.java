package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Left value of UMinus in eval_0_1_fragment_0, for split: 0, from which the operand is subtracted.
 */
final class lifted1320 extends Strategy 
{ 
  public static final lifted1320 instance = new lifted1320();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeInt(0);
  }
}
