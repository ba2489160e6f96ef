/*
 * Runs adds-Removal on the current term with the terms bound in s_447 and t_447 as arguments,
 * returning its result or failing along with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1232 extends Strategy 
{ 
  TermReference s_447; 
  TermReference t_447; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = adds$Removal_0_2.instance.invoke(context, term, s_447.value, t_447.value);
    if (term == null) return null;
    return term;
  }
}
