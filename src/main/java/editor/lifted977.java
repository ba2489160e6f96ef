package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Records the first child that one visits in n_345 and keeps it unchanged.
 */
final class lifted977 extends Strategy 
{ 
  TermReference n_345; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The first term seen binds n_345; later ones must match it or the step fails.
    if(n_345.value == null)
      n_345.value = term;
    else if(n_345.value != term && !n_345.value.match(term))
      return null;
    return term;
  }
}
