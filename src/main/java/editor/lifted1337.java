package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Kind of derive$Transformation_0_2 for a pair (old, new): substitute the new term for the old
 * one at path a_580, if its weight stays above the bound b_580.
 */
class lifted1337 extends Strategy 
{ 
  TermReference a_580; 
  TermReference b_580; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The substitution is derived first, and the weight check runs on it rather than on the input
    // pair.
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, a_580.value);
    // Without a substitution the bound check is never reached.
    if(term == null) return null;
    return bound$On$Weight_0_1.instance.invoke(context, term, b_580.value);
  }
}
