package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Replaces the term at the location with the bound replacement w_577.
 */
final class lifted1168 extends Strategy 
{ 
  TermReference w_577; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is passed along; w_577 must be bound before invoke.
    return substitute$With_0_1.instance.invoke(context, term, w_577.value);
  }
}
