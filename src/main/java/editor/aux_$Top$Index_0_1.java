/*
 * Given a two-element tuple whose first element is a string equal to a fixed key, returns the
 * second element. Any other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Top$Index_0_1 extends Strategy 
{ 
public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first) { 
  IStrategoTerm tmpterm0 = null;

  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "4cc254bb632e4a0946a9f0b1ad12c88b".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  // Successful matches return earlier without touching the context stack.
  context.push("aux_TopIndex_0_1");
  context.popOnFailure(); 
   return null;
}
}
