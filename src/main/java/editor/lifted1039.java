/*
 * Rewrites the current term with inline$Sub$Types_0_1, passing the value that w_363 holds at call
 * time, and fails if that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1039 extends Strategy 
{ 

  TermReference w_363;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = inline$Sub$Types_0_1.instance.invoke(context, term, w_363.value);
    if(term == null) return null;
    return term;
  }

}
