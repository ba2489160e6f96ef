package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Puts the result of k_580 on l_580 in front of the list.
 */
final class lifted1362 extends Strategy 
{ 
  Strategy k_580;
  TermReference l_580;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // k_580 is handed over as a strategy rather than applied here, and l_580 is read on each call.
    term = add$Result$To$List_1_1.instance.invoke(context, term, k_580, l_580.value);
    if(term == null)
      return null;
    return term;
  }
}
