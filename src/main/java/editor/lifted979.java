/*
 * Succeeds with the term unchanged when the constructor that SSL_get_constructor reports for it
 * matches the term bound in m_575.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * get-anno step: succeeds with an annotation whose constructor is m_575.
 */
class lifted979 extends Strategy
{
  TermReference m_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound m_575 always fails. The identity test only skips the structural match when both
    // are the same object.
    if(m_575.value == null || (cons != m_575.value && !m_575.value.match(cons)))
      return null;
    return term;
  }
}
