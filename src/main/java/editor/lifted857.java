package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Computes the cached answer for a (type name, super type name) pair: instanceof-NonOptimized
 * against the model bound in s_573.
 */
class lifted857 extends Strategy 
{ 
  TermReference s_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound model fails the step instead of computing an answer.
    if(s_573.value == null)
      return null;
    // The term is passed on unchanged as the (type name, super type name) pair.
    return instanceof$Non$Optimized_0_1.instance.invoke(context, term, s_573.value);
  }
}
