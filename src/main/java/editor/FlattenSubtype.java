/*
 * Runs flatten$Subtype_0_1 on the input with the term held in subtypeRef as its argument,
 * returning its result or failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class FlattenSubtype extends Strategy
{ 
  TermReference subtypeRef;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = flatten$Subtype_0_1.instance.invoke(context, term, subtypeRef.value);
     if (term == null) return null;
    return term;
  }
}
