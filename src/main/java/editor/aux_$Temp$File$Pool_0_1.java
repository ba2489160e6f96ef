/*
 * Extracts the value from a pair keyed by one fixed string. A two-element tuple with that string
 * first returns its second element, and any other input returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Temp$File$Pool_0_1 extends Strategy 
{ 
public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first) { 
  IStrategoTerm tmpterm0 = null;

  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "c5bc7ef2be37dfceee17857b39f78b5b".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  // Failure alone leaves a trace entry, pushed and popped here before null is returned.
  context.push("aux_TempFilePool_0_1");
  context.popOnFailure(); 
   return null;
}
}
