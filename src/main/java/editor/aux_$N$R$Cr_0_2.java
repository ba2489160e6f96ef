/*
 * Looks up a pair keyed by a fixed string. On a two-element tuple with that string first, it
 * returns the second element; otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$N$R$Cr_0_2 extends Strategy 
{ 
public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second) { 
  IStrategoTerm tmpterm0 = null;

  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "effdb7e2515c58b61983d1c48c269514".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    return term;
  }
  // A successful match returns earlier without pushing a trace name, so push and pop happen only
  // here.
  context.push("aux_NRCr_0_2");
  context.popOnFailure(); 
   return null;
}
}
