/*
 * Calls `$J$D$B$C$Execute$Query_0_4` on the term with four bound arguments. If the query fails,
 * the original input goes to `errf_0_1` with `editor_2.const9`, and null results only when that
 * also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted205 extends Strategy 
{ 
  TermReference arg1; 
  TermReference arg2; 
  TermReference arg3; 
  TermReference arg4; 

  // Runs the query; on failure reports an error for the original term.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    // Each argN.value is dereferenced at call time, so all four must be set first.
    term = $J$D$B$C$Execute$Query_0_4.instance.invoke(context, term, arg1.value, arg2.value, arg3.value, arg4.value );
    if(term == null)
    {
      term = original;
      IStrategoTerm failed = null;
      failed = term;
      term = errf_0_1.instance.invoke(context, failed, editor_2.const9);
      if(term == null)
      {
        return null;
      }
    }
    return term;
  }
}
