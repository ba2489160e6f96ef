/*
 * Closure that filters a list of type bundles, keeping each element that is not a TypeBundle whose
 * type name matches g_572, and returns a new list in the original order.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * remove-Type step on the bundles of a Model: drops the bundle TypeBundle(g_572, objects).
 */
final class lifted720 extends Strategy
{
  TermReference g_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-list term or an unbound g_572 fails; an empty list gives an empty list.
    if(term.getTermType() != IStrategoTerm.LIST || g_572.value == null)
      return null;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for(IStrategoList bundles = (IStrategoList)term; !bundles.isEmpty(); bundles = bundles.tail())
    {
      IStrategoTerm bundle = bundles.head();
      // Non-bundle elements and bundles of other types are kept; every bundle of type g_572 is
      // dropped, not just the first.
      if(!(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
          && (bundle.getSubterm(0) == g_572.value || g_572.value.match(bundle.getSubterm(0)))))
        kept.add(bundle);
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
