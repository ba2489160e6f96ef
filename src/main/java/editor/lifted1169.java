package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * remove-From-Model step of the topdown walk: a list loses its elements equal to z_577; any other
 * term stays as it is.
 */
final class lifted1169 extends Strategy
{
  TermReference z_577;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Non-list terms and an unbound z_577 pass through unchanged, so this step never fails the
    // walk.
    if(term.getTermType() != IStrategoTerm.LIST || z_577.value == null)
      return term;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    // Every element equal to z_577, by identity or match, is dropped; the input list's annotations
    // are kept.
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
      if(list.head() != z_577.value && !z_577.value.match(list.head()))
        kept.add(list.head());
    return context.getFactory().annotateTerm(context.getFactory().makeList(kept.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }
}
