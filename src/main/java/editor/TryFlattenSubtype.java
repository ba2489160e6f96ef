/*
 * Applies FlattenSubtypeAlt under try_1_0, so the input comes back unchanged when flattening fails
 * instead of this strategy failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryFlattenSubtype extends Strategy
{ 
  TermReference subtypeRef;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
	FlattenSubtypeAlt flatten = new FlattenSubtypeAlt();
    // A new FlattenSubtypeAlt is built on each call and shares this same subtypeRef object, so a
    // later binding is seen by both.
    flatten.subtypeRef = subtypeRef;
    term = try_1_0.instance.invoke(context, term, flatten);
     if (term == null) return null;
    return term;
  }
}
