/*
 * Predicate for lifted1030's filter. It runs is$Removable$Inverse$Prop_0_2 with the values of
 * i_361 and x_575, and a success of that check makes filter_1_0 drop the element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

// Keeps the term only when it is not a removable inverse property.
final class lifted1031 extends Strategy 
{ 

  TermReference i_361;
  TermReference x_575;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = null;
     original = term; 
    IStrategoTerm saved = term;
    term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, i_361.value, x_575.value);
      if(term != null)
      {
        term = saved;
        return null; 
      }
      else
      {
        // The check's result is discarded, so the element is kept exactly as it came in.
        term = original;
        return term; 
      }
  }

}
