/*
 * Runs k_814 on the input with l_814 as its strategy argument, returning that result or null on
 * failure, inside a stack-trace frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class a_normalize_0_0 extends Strategy
{ 
 public static a_normalize_0_0 instance = new a_normalize_0_0();

@Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
context.push("a_normalize_0_0");
{ 
term = k_814.instance.invoke(context, term, l_814.instance); 
if (term == null) { context.popOnFailure(); return null; }
}
context.popOnSuccess();
return term;
 } 
}
