/*
 * Passes the term through unchanged when it has one subterm and its constructor, read with
 * SSL_get_constructor, matches m_322's value; otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * atts-To-String filter step: keeps an attribute with one value whose name is m_322.
 */
final class lifted953 extends Strategy
{
  TermReference m_322;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound m_322 fails here instead of binding, and a term with two subterms fails even if
    // its constructor matches.
    if(m_322.value == null || term.getSubtermCount() != 1 || (cons != m_322.value && !m_322.value.match(cons)))
      return null;
    return term;
  }
}
