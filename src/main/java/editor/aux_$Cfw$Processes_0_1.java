/*
 * Returns the second element of a two-element tuple when its first element is a string equal to
 * one fixed key. Any other shape, length or key fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first) { 
  IStrategoTerm tmpterm0 = null;

  // The tests short-circuit, so the first element is cast to a string only after its type has been
  // checked. A three-element tuple fails even with the right key.
  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  context.push("aux_CfwProcesses_0_1");
  context.popOnFailure(); 
   return null;
}
}
