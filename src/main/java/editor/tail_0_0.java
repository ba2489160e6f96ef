/*
 * Returns the tail of a non-empty list term: for example, [1,2,3] gives [2,3] and [x] gives []. An
 * empty list or any non-list term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
  public static tail_0_0 instance = new tail_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = term;
    // The emptiness check is required, because only a list with at least one element has a tail.
    if (term2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term2).isEmpty()) {
      term1 = ((IStrategoList)term2).tail();
      term = term1;
      return term;
    } 
    term = term2;
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      term1 = ((IStrategoList)term).tail();
      term = term1;
      return term;
    } 
    // Pushed and popped at once, so only the failure path leaves a trace frame record.
    context.push("tail_0_0");
    context.popOnFailure();
    return null;
  } 
}
