/*
 * Filter closure over attributes, reused unchanged by lifted32, lifted34 and lifted36; it reads
 * the term's constructor with the SSL_get_constructor primitive.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * remove-Att filter step: keeps an attribute unless its name is m_569.
 */
class lifted31 extends Strategy
{
  TermReference m_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // With m_569 unbound the attribute is kept; a constructor identical to or matching m_569 makes
    // the step fail.
    if(m_569.value != null && (cons == m_569.value || m_569.value.match(cons)))
      return null;
    return term;
  }
}
