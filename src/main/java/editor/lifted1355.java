package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Step of derive$Transformation$Cons_0_2 over the pairs of arguments: derives the transformations
 * of one pair (old argument, new argument) below the path t_471 of the term, with the bound f_580.
 */
final class lifted1355 extends Strategy 
{ 
  TermReference f_580; 
  TermReference t_471; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // While t_471 is null the step fails and no derivation runs; every argument pair gets the same
    // bound f_580.
    if(t_471.value == null) return null;
    return derive$Transformation_0_2.instance.invoke(context, term, t_471.value, f_580.value);
  }
}
