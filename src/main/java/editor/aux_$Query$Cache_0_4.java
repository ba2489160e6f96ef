/*
 * Matches a two-element tuple whose first element is one fixed string and returns the second
 * element. Other inputs fail by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ 
public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second, IStrategoTerm third, IStrategoTerm fourth) { 
  IStrategoTerm tmpterm0 = null;

  // Exactly two elements are required, so a longer tuple with the same key fails. The cast after
  // the type test cannot throw.
  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  context.push("aux_QueryCache_0_4");
  context.popOnFailure(); 
   return null;
}
}
