/*
 * Runs removes-Addition on the current term with the terms bound in z_447 and a_448 as arguments,
 * returning its result or failing along with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1235 extends Strategy 
{ 
  TermReference z_447; 
  TermReference a_448; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = removes$Addition_0_2.instance.invoke(context, term, z_447.value, a_448.value);
    if (term == null) return null;
    return term;
  }
}
