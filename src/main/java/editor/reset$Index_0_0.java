/*
 * Sets a dynamic rule through the library dr_set_rule_0_3, with editor_2.const163 as the rule
 * name, editor_2.constCons24 as the key and a tuple of editor_2.const164 and editor_2.const162 as
 * the value; const162 is also the current term of that call. The input is held in saved because
 * term is overwritten by the call, and it is returned unchanged on success. A failed rule set
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{
   public static reset$Index_0_0 instance = new reset$Index_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm interm)
   {
final ITermFactory factory = context.getFactory();
context.push("resetIndex_0_0");
IStrategoTerm term = interm;
IStrategoTerm saved = interm;
IStrategoTerm index = editor_2.const162;
IStrategoTerm ruleName = editor_2.const163;
IStrategoTerm key = editor_2.constCons24;
IStrategoTerm value = factory.makeTuple(new IStrategoTerm[]{editor_2.const164, index});
term = index;
term = dr_set_rule_0_3.instance.invoke(context, term, ruleName, key, value); 
if (term == null)
{
context.popOnFailure();
return null;
}
term = saved;
context.popOnSuccess();
return term;
   }
}
