/*
 * Unwraps a pair keyed by a fixed string: a two-element tuple with that exact string first yields
 * its second element. Anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ 
public static aux_$Property_0_2 instance = new aux_$Property_0_2(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second) { 
  IStrategoTerm tmpterm0 = null;

  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  // A match returns before this point, so the trace name is pushed and popped only on failure.
  context.push("aux_Property_0_2");
  context.popOnFailure(); 
   return null;
}
}
