package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Kind of derive$Transformation_0_2 for a pair (old, new) of lists: derive the transformations
 * element by element below path a_580, with the bound b_580.
 */
class lifted1339 extends Strategy 
{ 
  TermReference a_580; 
  TermReference b_580; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Path and bound go through unchanged; a null from the List rule makes this kind fail.
    return derive$Transformation$List_0_2.instance.invoke(context, term, a_580.value, b_580.value);
  }
}
