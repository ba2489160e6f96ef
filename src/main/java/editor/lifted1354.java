package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Step of derive$Transformation$Cons_0_2 over the pairs of arguments: derives the transformations
 * of one pair (old argument, new argument) below the path h_472 of the term, with the bound f_580.
 */
final class lifted1354 extends Strategy 
{ 
  TermReference f_580; 
  TermReference h_472; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // While h_472 is null the step fails and no derivation runs; every argument pair gets the same
    // bound f_580.
    if(h_472.value == null) return null;
    return derive$Transformation_0_2.instance.invoke(context, term, h_472.value, f_580.value);
  }
}
