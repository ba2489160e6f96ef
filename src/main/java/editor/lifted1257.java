package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the operand of UMinus in eval_0_1, for split; subt then takes it from 0.
 */
final class lifted1257 extends Strategy 
{ 
  TermReference l_464; 
  TermReference z_579; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is ignored: the operand is evaluated against the subject z_579.
    if(l_464.value == null) return null;
    // An unbound operand or a failing eval_0_1 fails this side, so split fails and subt never
    // runs.
    return eval_0_1.instance.invoke(context, l_464.value, z_579.value);
  }
}
