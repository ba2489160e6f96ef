/*
 * Logs editor_2.const3 through the library debug strategy, with lifted1154 as its strategy
 * argument, then returns the input term unchanged. If debug fails, the frame is popped and null is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{
   public static report$End_0_0 instance = new report$End_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm interm)
   {
context.push("reportEnd_0_0");
IStrategoTerm term = interm;
term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1154.instance); 
if (term == null)
{
context.popOnFailure();
return null;
}
term = interm;
context.popOnSuccess();
return term;
   }
}
