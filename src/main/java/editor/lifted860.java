package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

/**
 * Binds the super type name in u_268 (or checks it against the bound one); succeeds only on a string.
 */
final class lifted860 extends Strategy 
{ 
  TermReference u_268;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound reference takes the first term. Identity is tested first, then a structural
    // match.
    if(u_268.value == null)
      u_268.value = term;
    else if(u_268.value != term && !u_268.value.match(term))
      return null;
    // The binding made above stays even when the term is not a string.
    return is_string_0_0.instance.invoke(context, term);
  }
}
