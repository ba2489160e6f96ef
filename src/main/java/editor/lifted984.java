/*
 * Builds n_575(o_575) with SSL_mkterm and conses it onto the front of the annotation list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * create-anno step on an annotation list: puts n_575(o_575) in front of it.
 */
final class lifted984 extends Strategy
{
  TermReference n_575;
  TermReference o_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // It fails on a non-list or on either reference being unbound.
    if(term.getTermType() != IStrategoTerm.LIST || n_575.value == null || o_575.value == null)
      return null;
    IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{n_575.value, context.getFactory().makeList(o_575.value)});
    // Existing annotations with the same constructor are kept. With A and 3 bound, [A(1)] gives
    // [A(3), A(1)].
    return anno == null ? null : context.getFactory().makeListCons(anno, (IStrategoList)term);
  }
}
