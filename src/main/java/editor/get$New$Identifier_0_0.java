/*
 * Returns a new identifier string, or null if either library call fails. copy_1_0 is given
 * editor_2.const285 and get$Random$Char_0_0, and implode_string_0_0 turns the resulting list of
 * character codes into a string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.copy_1_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

public class get$New$Identifier_0_0 extends Strategy 
{ 
   public static get$New$Identifier_0_0 instance = new get$New$Identifier_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
    context.push("getNewIdentifier_0_0");
    // collect random characters into a list and implode it into a string
    term = copy_1_0.instance.invoke(context, editor_2.const285, get$Random$Char_0_0.instance);
    if (term != null)
    {
       term = implode_string_0_0.instance.invoke(context, term);
       if (term != null)
       {
          context.popOnSuccess();
          return term;
       }
    }
    context.popOnFailure();
    return null;
   }
}
