/*
 * Matches a two-element tuple with one fixed string as its first element and returns the second
 * element. Other inputs fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first) { 
  IStrategoTerm tmpterm0 = null;

  // All four tests must pass in this order; the string cast is reached only after the type check.
  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  // Only the failure path pushes the trace name, then pops it right away with popOnFailure.
  context.push("aux_TransformationDetectionWeightBound_0_1");
  context.popOnFailure(); 
   return null;
}
}
