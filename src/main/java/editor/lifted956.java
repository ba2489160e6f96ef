/*
 * Checks with getfirst_1_0 that some list element is accepted by FlattenSubtype. It then maps
 * TryFlattenSubtype over the original list and returns the mapped list. Both helper strategies
 * share subtypeRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted956 extends Strategy
{ TermReference subtypeRef;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = null;
    original = term;
    FlattenSubtype flattenFirst = new FlattenSubtype();
    flattenFirst.subtypeRef = subtypeRef;
    term = getfirst_1_0.instance.invoke(context, term, flattenFirst);
     if (term == null) return null;
    // The getfirst result serves only as a guard, so mapping starts again from the unchanged input
    // list.
    term = original;
    TryFlattenSubtype tryFlatten = new TryFlattenSubtype();
    tryFlatten.subtypeRef = subtypeRef;
    // map_1_0 fails as a whole if TryFlattenSubtype fails on any element.
    term = map_1_0.instance.invoke(context, term, tryFlatten);
     if (term == null) return null;
    return term;
  }
}
