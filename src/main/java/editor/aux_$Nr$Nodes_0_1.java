/*
 * Extracts the value from a pair keyed by a fixed string and converts it through real_0_0,
 * returning whatever that strategy produces. The trace name is pushed on entry, so both exits pop
 * it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first) { 
  context.push("aux_NrNodes_0_1");
  IStrategoTerm tmpterm0 = null;

  if( term.getTermType() == IStrategoTerm.TUPLE 
   && term.getSubtermCount() == 2 
   && (tmpterm0 = term.getSubterm(0)).getTermType() == IStrategoTerm.STRING 
   && "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)tmpterm0).stringValue())
 ) {
    term = term.getSubterm(1);
    // If real_0_0 fails, control falls through to the shared failure exit instead of returning a
    // bare null. The stack push from entry is still undone there.
    if( (term = real_0_0.instance.invoke(context, term)) != null) {
    context.popOnSuccess(); 
   return term;
  }}
  context.popOnFailure(); 
   return null;
}
}
