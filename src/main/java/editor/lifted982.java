/*
 * Copies the annotation list into an array, finds the first element whose constructor matches
 * n_575, and rebuilds the list with that one slot replaced by a fresh n_575(o_575).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * create-anno step on an annotation list: replaces the first annotation with constructor n_575 by
 * n_575(o_575). Fails when there is none.
 */
final class lifted982 extends Strategy
{
  TermReference n_575;
  TermReference o_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Both references must be bound before this runs.
    if(term.getTermType() != IStrategoTerm.LIST || n_575.value == null || o_575.value == null)
      return null;
    // For a list, the subterm count is its length, so the loop below fills every slot.
    IStrategoTerm[] annos = new IStrategoTerm[term.getSubtermCount()];
    IStrategoList rest = (IStrategoList)term;
    for(int i = 0; i < annos.length; i++, rest = rest.tail())
      annos[i] = rest.head();
    for(int i = 0; i < annos.length; i++)
    {
      IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", annos[i], Term.NO_STRATEGIES, new IStrategoTerm[]{annos[i]});
      if(cons == n_575.value || n_575.value.match(cons))
      {
        // SSL_mkterm gets the constructor and the one-element argument list [o_575].
        annos[i] = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{n_575.value, context.getFactory().makeList(o_575.value)});
        // Only the first match is replaced. With n_575 bound to A and o_575 to 3, [A(1), B(2),
        // A(5)] gives [A(3), B(2), A(5)].
        return annos[i] == null ? null : context.getFactory().replaceSubterms(term, annos);
      }
    }
    return null;
  }
}
