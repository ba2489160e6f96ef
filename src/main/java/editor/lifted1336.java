package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Kind of derive$Transformation_0_2 for a pair (old, new): no transformation when both are equal;
 * a_580 is the path.
 */
class lifted1336 extends Strategy 
{ 
  TermReference a_580; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A null from the Id rule is returned as is, so this kind fails.
    return derive$Transformation$Id_0_1.instance.invoke(context, term, a_580.value);
  }
}
