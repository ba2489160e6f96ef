/*
 * Applies get_webdsl_app_0_0 to the input and then wdldm2m3_0_0 to its result, returning the
 * second result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{ 
 public static get_app_0_1 instance = new get_app_0_1(); 
 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm j_496) {
context.push("get_app_0_1");

term = get_webdsl_app_0_0.instance.invoke(context, term);
if(term != null){
term = wdldm2m3_0_0.instance.invoke(context, term);
if(term != null){
context.popOnSuccess();
return term;
}
}
// Reached when either step fails; the context entry is popped before null is returned.
context.popOnFailure();
return null;
}
}
