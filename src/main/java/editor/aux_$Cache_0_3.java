/*
 * Unwraps a pair keyed by one fixed string. A two-element tuple whose first element is exactly
 * that string yields its second element, and any other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy 
{ 
public static aux_$Cache_0_3 instance = new aux_$Cache_0_3(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second, IStrategoTerm third) { 
  IStrategoTerm tmpterm0 = null;

  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  // Only the failure path touches the trace: the name is pushed and at once popped as a failure.
  context.push("aux_Cache_0_3");
  context.popOnFailure(); 
   return null;
}
}
