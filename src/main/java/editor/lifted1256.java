package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Left value of UMinus in eval_0_1, for split: 0, from which the operand is subtracted.
 */
class lifted1256 extends Strategy 
{ 
  public static final lifted1256 instance = new lifted1256();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A constant 0 regardless of the term, so subt yields the negation: 0 - 5 gives -5.
    return context.getFactory().makeInt(0);
  }
}
