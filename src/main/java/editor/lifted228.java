/*
 * Applies `$J$D$B$C$Execute$Update_0_4` with the four bound argument values and returns its
 * result; a failure is passed on as null, with no error report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted228 extends Strategy 
{ 
  TermReference arg1; 
  TermReference arg2; 
  TermReference arg3; 
  TermReference arg4; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Each argN.value is read here, so every reference must be set first.
    term = $J$D$B$C$Execute$Update_0_4.instance.invoke(context, term, arg1.value, arg2.value, arg3.value, arg4.value );
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
