/*
 * Logs editor_2.const3 through the library debug strategy, using a lifted1153 strategy that can
 * read the term argument, then returns the input unchanged. If debug fails, null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{
   public static report$Start_0_1 instance = new report$Start_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm interm, IStrategoTerm arg)
   {
// The lifted strategy gets its access to arg through this TermReference, which is stored in its
// i_404 field.
final TermReference argRef = new TermReference(arg);
context.push("reportStart_0_1");
IStrategoTerm term = interm;
lifted1153 lifted = new lifted1153();
lifted.i_404 = argRef;
term = editor_2.const3;
term = debug_1_0.instance.invoke(context, term, lifted); 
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
