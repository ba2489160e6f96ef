/*
 * Applies advance-Transformation to the current term, with the term bound in q_579 as its
 * argument, and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1224 extends Strategy 
{ 
  TermReference q_579; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = advance$Transformation_0_1.instance.invoke(context, term, q_579.value);
    if (term == null) return null;
    return term;
  }
}
