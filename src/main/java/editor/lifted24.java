/*
 * Applies `has_constructor_0_1` with the name held in `sharedName`, then unifies the result with
 * `result`: the first success binds it, and later results must match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted24 extends Strategy 
{ 
   TermReference sharedName; 
   TermReference result; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // sharedName is only read here, never bound.
    term = has_constructor_0_1.instance.invoke(context, term, sharedName.value);
    if(term != null)
    {
      if(result.value == null)
      {
        result.value = term;
      }
      else if(result.value != term && !result.value.match(term))
      {
        return null;
      }
    }
    else
    {
      return null;
    }
    return term;
  }
}
