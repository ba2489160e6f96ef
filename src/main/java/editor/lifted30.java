/*
 * Closure that replaces the single argument of a one-argument application when that argument
 * equals or matches k_569.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * set-Att step: j_569(k_569) -> j_569(l_569); an attribute with another value fails, so on-Att
 * keeps it.
 */
final class lifted30 extends Strategy
{
  TermReference j_569;
  TermReference k_569;
  TermReference l_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Fails when k_569 or l_569 is unbound, or when the term is not an application with exactly
    // one subterm.
    if(k_569.value == null || l_569.value == null || term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 1)
      return null;
    IStrategoTerm value = term.getSubterm(0);
    if(value != k_569.value && !k_569.value.match(value))
      return null;
    // replaceSubterms keeps the term's constructor; e.g. with k_569 = 1 and l_569 = 2, size(1)
    // becomes size(2).
    return context.getFactory().replaceSubterms(term, new IStrategoTerm[]{l_569.value});
  }
}
