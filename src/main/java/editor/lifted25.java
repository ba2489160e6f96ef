/*
 * Takes a name from the term via `att$Name_0_0`, removes its annotations and unifies it with
 * `sharedName`. It returns the original input term on success and null on any failed step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted25 extends Strategy 
{ 
  TermReference sharedName; 

  // Binds the annotation-free attribute name, or checks it against the bound one.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = null;
    original = term;
    term = att$Name_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = strip_annos_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The first call binds the name. Later, with N bound, a name M succeeds only if M is N or
        // M matches N.
        if(sharedName.value == null)
        {
          sharedName.value = term;
        }
        else if(sharedName.value != term && !sharedName.value.match(term))
        {
          return null;
        }
        term = original;
        return term;
      }
    }
    return null;
  }
}
