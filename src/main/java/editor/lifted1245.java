/*
 * Ignores the incoming term and returns eval_0_1 applied to the term bound in d_466, with the term
 * held in z_579 as argument, and fails when d_466 is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1245 extends Strategy 
{ 
  TermReference d_466; 
  TermReference z_579; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (d_466.value == null) return null;
      term = eval_0_1.instance.invoke(context, d_466.value, z_579.value);
    if (term == null) return null;
    return term;
  }
}
