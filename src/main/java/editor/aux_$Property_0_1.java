/*
 * Maps a bare string term to a constant term. Each of three fixed strings yields its own constant
 * from editor_2, and every other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
public static aux_$Property_0_1 instance = new aux_$Property_0_1(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first) { 
    // The branches are tried in order and the first equal string wins. A tuple or other non-string
    // input skips all three and reaches the failure exit.
    if(term.getTermType() == IStrategoTerm.STRING && "b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)term).stringValue())) {
     term = editor_2.const399; return term;}
   else if(term.getTermType() == IStrategoTerm.STRING && "a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)term).stringValue())) {
     term = editor_2.const400; return term;}
   else if(term.getTermType() == IStrategoTerm.STRING && "278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)term).stringValue())) {
     term = editor_2.const121; return term;}
  // Reached only when no string matched, so the push and pop here mark the failure in the trace.
  context.push("aux_Property_0_1");
  context.popOnFailure(); 
   return null;
}
}
