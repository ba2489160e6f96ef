/*
 * For an MM application, returns the first element of its single child that is accepted by a
 * closure built around the term argument, using the library getfirst. Any other input fails. The
 * lookup can run three times with three closure classes, and each attempt restarts from the saved
 * input after a miss.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
 public static get$Type_0_1 instance = new get$Type_0_1(); 
 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_x_573) {
TermReference x_573 = new TermReference(ref_x_573);
context.push("getType_0_1");
IStrategoTerm beforeContract = term; 


IStrategoConstructor cons114 = null;
// The constructor is read once and stays null for non-application terms, so every MM test below
// misses for them.
if(term.getTermType() == IStrategoTerm.APPL) {
cons114 = ((IStrategoAppl) term).getConstructor();
}
if(cons114 == editor_2._consMM_1){IStrategoTerm m_274 = null;

m_274 = term.getSubterm(0);
term = m_274;

lifted872 lifted = new lifted872();
lifted.x_573 = x_573;
term = getfirst_1_0.instance.invoke(context, term, lifted);

if(term != null){
context.popOnSuccess();
return term;

}
// Restores the input so that the next attempt reads the MM child again from the original term.
term = beforeContract;
}

if(cons114 == editor_2._consMM_1){IStrategoTerm e_274 = null;

e_274 = term.getSubterm(0);
term = e_274;

lifted873 lifted = new lifted873();
lifted.x_573 = x_573;
term = getfirst_1_0.instance.invoke(context, term, lifted);

if(term != null){
context.popOnSuccess();
return term;

}
term = beforeContract;
}

// The final attempt fails outright instead of restoring and falling through.
if(cons114 != editor_2._consMM_1){
context.popOnFailure();
return null;
}
IStrategoTerm z_273 = null;

z_273 = term.getSubterm(0);
term = z_273;

lifted874 lifted = new lifted874();
lifted.x_573 = x_573;
term = getfirst_1_0.instance.invoke(context, term, lifted);

if(term == null){
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}
}
