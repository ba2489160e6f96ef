/*
 * Returns the result of $Transformation$Detection$Weight$Bound_0_0 on the input, or
 * editor_2.const290 when that fails, so this strategy always succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
 public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0(); 
 
 @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
context.push("getWeightBound_0_0");

term = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, term);
if(term == null) {
// The default replaces the input, so the input itself is never returned.
term = editor_2.const290;
}
context.popOnSuccess();
return term;
}
}
