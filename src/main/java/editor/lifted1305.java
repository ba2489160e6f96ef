package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Predicate filter in eval_0_1_fragment_0: keeps the term when the predicate n_455 evaluates
 * against it to anything but the empty list.
 */
final class lifted1305 extends Strategy 
{ 
  TermReference n_455; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(n_455.value == null) return null;
    IStrategoTerm result = eval_0_1.instance.invoke(context, n_455.value, term);
    // && binds before ||, so the cast only runs on a non-null list; failure and the empty list
    // reject.
    if(result == null || result.getTermType() == IStrategoTerm.LIST && ((IStrategoList)result).isEmpty())
      return null;
    // Anything else keeps the input itself.
    return term;
  }
}
