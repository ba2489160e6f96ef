/*
 * Returns the col$Name_0_1 result for the current term under n_366's value, which is read at call
 * time, and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1055 extends Strategy 
{ 

  TermReference n_366;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = col$Name_0_1.instance.invoke(context, term, n_366.value);
    if(term == null) return null;
    return term;
  }

}
