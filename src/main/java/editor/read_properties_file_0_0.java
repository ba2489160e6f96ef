/*
 * Reads the text file at the given path, splits it into lines, keeps the lines accepted by
 * lifted999 and maps lifted1002 over them, returning the mapped list. If any step fails, the file
 * is read again from the saved path and the same pipeline runs with lifted1003 and lifted1006. A
 * failure there fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class read_properties_file_0_0 extends Strategy 
{ 
   public static read_properties_file_0_0 instance = new read_properties_file_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      context.push("read_properties_file_0_0"); 
      // Kept because term is overwritten along the chain, and the second attempt must start from
      // the path again.
      IStrategoTerm path = term;
      term = read_text_file_0_0.instance.invoke(context, term); 
      // Each assignment in the condition feeds the next call, so the first null stops the chain
      // and later steps do not run.
      if(term == null || (term = get_lines_0_0.instance.invoke(context, term)) == null
            || (term = filter_1_0.instance.invoke(context, term, lifted999.instance)) == null
            || (term = map_1_0.instance.invoke(context, term, lifted1002.instance)) == null)
      {
         term = read_text_file_0_0.instance.invoke(context, path); 
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
         term = get_lines_0_0.instance.invoke(context, term); 
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
         term = filter_1_0.instance.invoke(context, term, lifted1003.instance); 
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
         term = map_1_0.instance.invoke(context, term, lifted1006.instance); 
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      context.popOnSuccess();
      return term;
   }
}
