/*
 * Runs adds-Removal on the current term with the terms bound in g_448 and h_448 as arguments,
 * returning its result or failing along with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1228 extends Strategy 
{ 
  TermReference g_448; 
  TermReference h_448; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = adds$Removal_0_2.instance.invoke(context, term, g_448.value, h_448.value);
    if (term == null) return null;
    return term;
  }
}
