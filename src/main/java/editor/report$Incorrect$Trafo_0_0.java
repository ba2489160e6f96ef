/*
 * Calls errf_0_1 on editor_2.const3 with editor_2.const361 as its term argument and returns errf's
 * result rather than the input. A null from errf is passed on as failure after popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{
   public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm interm)
   {
context.push("reportIncorrectTrafo_0_0");
IStrategoTerm term = interm;
term = editor_2.const3;
term = errf_0_1.instance.invoke(context, term, editor_2.const361); 
if (term == null)
{
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
   }
}
