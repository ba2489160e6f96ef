package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the right operand of Div in eval_0_1_fragment_1, for split; the pair of both values
 * goes to the library operation.
 */
final class lifted1295 extends Strategy 
{ 
  TermReference h_458; 
  TermReference z_579; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is ignored: the operand is evaluated against the subject z_579.
    if(h_458.value == null) return null;
    // Argument order is expression then subject; a null result means the operand failed, so split
    // and the operation fail.
    return eval_0_1.instance.invoke(context, h_458.value, z_579.value);
  }
}
