/*
 * Issues an index and advances a stored counter. $Top$Index_0_0 supplies the current index,
 * add_0_0 adds const1 to it, and dr_set_rule_0_3 records the sum as a dynamic rule named by
 * const163 and keyed by constCons24. The value read before the increment is returned; a failure in
 * any of the three calls returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
   public static get$Index_0_0 instance = new get$Index_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
    ITermFactory factory = context.getFactory();
    context.push("getIndex_0_0");
    IStrategoTerm var_index = null;
    IStrategoTerm var_next = null;
    IStrategoTerm var_ruleName = null;
    IStrategoTerm var_ruleKey = null;
    IStrategoTerm var_current = null;
    term = $Top$Index_0_0.instance.invoke(context, term);
    if (term != null)
    {
       var_index = term;
       term = factory.makeTuple(term, editor_2.const1);
       term = add_0_0.instance.invoke(context, term);
       if (term != null)
       {
          // store the incremented index and return the previous one
          var_next = term;
          var_current = term;
          var_ruleName = editor_2.const163;
          var_ruleKey = editor_2.constCons24;
          term = factory.makeTuple(editor_2.const164, var_next);
          // The new value is both the current term given to dr_set_rule_0_3 and, paired with
          // const164, its last argument; if the rule cannot be set, no index is returned.
          term = dr_set_rule_0_3.instance.invoke(context, var_current, var_ruleName, var_ruleKey, term);
          if (term != null)
          {
             term = var_index;
             context.popOnSuccess();
             return term;
          }
       }
    }
    context.popOnFailure();
    return null;
   }
}
