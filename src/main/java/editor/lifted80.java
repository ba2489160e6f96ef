package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an object: gives it at least q_569 values of its attribute r_569, adding the default value of
 * the type s_569 where values are missing.
 */
class lifted80 extends Strategy 
{ 
  TermReference p_569;
  TermReference q_569;
  TermReference r_569;
  TermReference s_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // All four bound values are passed on as they stand, and the object is replaced by the result.
    term = add$Default$Attributes_0_4.instance.invoke(context, term, p_569.value, q_569.value, r_569.value, s_569.value);
    // A failed add$Default$Attributes fails this step.
    if(term == null)
      return null;
    return term;
  }
}
