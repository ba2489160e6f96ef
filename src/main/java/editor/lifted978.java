package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Records the first child that one visits in m_345 and keeps it unchanged.
 */
final class lifted978 extends Strategy 
{ 
  TermReference m_345; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The first term seen binds m_345; later ones must match it or the step fails.
    if(m_345.value == null)
      m_345.value = term;
    else if(m_345.value != term && !m_345.value.match(term))
      return null;
    return term;
  }
}
