/*
 * Matches a two-element tuple whose first element is a string equal to one fixed key and returns
 * the second element. Inputs of any other type or size, or with a different key, fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first) { 
  IStrategoTerm tmpterm0 = null;

  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  // Failure is reported by returning null after a matching push and popOnFailure on the context.
  context.push("aux_ProgressIndicatorCounter_0_1");
  context.popOnFailure(); 
   return null;
}
}
