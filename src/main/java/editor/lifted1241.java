/*
 * Guards on the result of eval_0_1, which takes the term bound in w_466 as subject and the current
 * term as its argument; the term itself always passes through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1241 extends Strategy 
{ 
  TermReference w_466; 

  // Succeeds with the original term only when evaluation yields something other than an empty list.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm input = null;
    IStrategoTerm original = null;
    input = term;
    original = term;
    if (w_466.value == null) return null;
      term = eval_0_1.instance.invoke(context, w_466.value, input);
    if (term == null) return null;
    { IStrategoTerm tmp = term;
      // Example: an eval result of [] falls through to failure, while [x] or any non-list result
      // returns the original term.
      if (!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty() == true))
        { term = tmp;
        term = original;
        return term;
        }
      }
    return null;
  }
}
