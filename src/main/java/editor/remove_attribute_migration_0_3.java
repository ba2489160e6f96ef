/*
 * Wraps remove$Att_0_3 as a named strategy. The term and its three term arguments are passed on in
 * the same order, and that call's result or failure becomes this strategy's outcome, with the
 * stack frame popped on either path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{ 
   public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attQuery, IStrategoTerm attDoc, IStrategoTerm attFill)
   {
      context.push("remove_attribute_migration_0_3"); 
      term = remove$Att_0_3.instance.invoke(context, term, attQuery, attDoc, attFill); 
      if(term == null)
      { 
         context.popOnFailure();
         return null;
      } 
      context.popOnSuccess();
      return term;
   }
}
