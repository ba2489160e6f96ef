/*
 * Extracts a child of the input by running the one traversal with a closure that shares a
 * TermReference. It then returns the value left in that reference, not the term that one rebuilds.
 * If the first closure fails or leaves the reference empty, a second closure with its own
 * reference is tried on the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
 public static get_first_child_0_0 instance = new get_first_child_0_0(); 
 
 @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
context.push("get_first_child_0_0");
IStrategoTerm beforeContract = term; 


	TermReference n_345 = new TermReference();

lifted977 firstChild = new lifted977();
firstChild.n_345 = n_345;
term = SRTS_one.instance.invoke(context, term, firstChild);
// A failed traversal and an empty reference both count as failure and trigger the retry.
if(term == null || n_345.value == null){
term = beforeContract;


	TermReference m_345 = new TermReference();

lifted978 retryChild = new lifted978();
retryChild.m_345 = m_345;
term = SRTS_one.instance.invoke(context, term, retryChild);
if(term == null || m_345.value == null){
context.popOnFailure();
return null;
}
term = m_345.value;
}
else{
term = n_345.value;
}
context.popOnSuccess();
return term;
}
}
