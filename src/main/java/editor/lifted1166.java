package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies the transformation l_577 to the term when it is the location m_577 (compared with its
 * annotations, so only that very subterm matches); any other term, or a failing l_577, leaves the
 * term unchanged.
 */
final class lifted1166 extends Strategy 
{ 
  Strategy l_577; 
  TermReference m_577; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The same object matches at once; a null m_577 matches nothing, so every term is kept.
    if(m_577.value != term && (m_577.value == null || !m_577.value.match(term)))
      return term;
    // l_577 runs on the matched node only, not separately on its subterms.
    IStrategoTerm result = l_577.invoke(context, term);
    return result == null ? term : result;
  }
}
