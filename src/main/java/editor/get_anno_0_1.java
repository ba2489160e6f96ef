/*
 * Looks up an annotation of the input. It gets the input's annotation list, takes the first
 * element accepted by a closure that holds the term argument, and returns that element's first
 * child through get_first_child_0_0. When any step fails, the chain runs a second time from the
 * original input with another closure class, and the strategy fails only if that repeat fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
 public static final get_anno_0_1 instance = new get_anno_0_1(); 
 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_m_575) {
TermReference m_575 = new TermReference(ref_m_575);
context.push("get_anno_0_1");
IStrategoTerm beforeContract = term; 
term = get_annos_0_0.instance.invoke(context, term);
if(term != null){
lifted979 lifted = new lifted979();
lifted.m_575 = m_575;
term = getfirst_1_0.instance.invoke(context, term, lifted);
if(term != null){
term = get_first_child_0_0.instance.invoke(context, term);
if(term != null){
context.popOnSuccess();
return term;
}
}
}
// Restarts from the saved input, because term may hold a partial result from the first attempt.
term = get_annos_0_0.instance.invoke(context, beforeContract);
if(term == null){
context.popOnFailure();
return null;
}
lifted980 lifted = new lifted980();
lifted.m_575 = m_575;
term = getfirst_1_0.instance.invoke(context, term, lifted);
// The || short-circuits, so get_first_child runs only on an annotation that was found.
if(term == null || (term = get_first_child_0_0.instance.invoke(context, term)) == null){
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}
}
