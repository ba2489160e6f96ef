/*
 * Returns the second element of a two-element tuple when its first element is a string equal to a
 * fixed key. Otherwise it fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Super$Type_0_2 extends Strategy 
{ 
public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second) { 
  IStrategoTerm tmpterm0 = null;

  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "9466c1cadf950303422ff2280a5369ee".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  // Only failing calls push a trace name, and they pop it immediately with popOnFailure.
  context.push("aux_SuperType_0_2");
  context.popOnFailure(); 
   return null;
}
}
