/*
 * Builds an SQL string literal from a string term. The input is exploded to its character codes
 * and lifted806 is mapped over them. If that succeeds, the input is placed between
 * editor_2.const26 and the elements of editor_2.constCons9, and the list is concatenated. Up to
 * five attempts run, one for each of lifted806 to lifted810, and each starts again from the input.
 * The first attempt to succeed gives the result, and the strategy fails only when the last one
 * does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
   public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("regularStringToSQLString_0_0"); 
      // Each attempt saves the input so that the next one can start over from it.
      IStrategoTerm beforeFirst = term;
      IStrategoTerm firstString = null;
      firstString = term;
      // explode_string fails on a non-string term, so such input fails in all five attempts.
      term = explode_string_0_0.instance.invoke(context, term); 
      if(term != null)
      {
         // Only whether the map succeeds matters: its result is dropped, and the concatenation
         // below uses firstString, the input as given.
         term = map_1_0.instance.invoke(context, term, lifted806.instance); 
         if(term != null)
         {
            // the original string wrapped in quotes
            term = termFactory.makeListCons(editor_2.const26, 
                  termFactory.makeListCons(firstString, (IStrategoList)editor_2.constCons9));
            // Example: for input abc the list is [const26, abc | constCons9], and concat_strings
            // joins every element into one string in that order.
            term = concat_strings_0_0.instance.invoke(context, term); 
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Second attempt, reached when the explode, the map or the join failed; it differs only in
      // using lifted807.
      term = beforeFirst;
      IStrategoTerm beforeSecond = term;
      IStrategoTerm secondString = null;
      secondString = term;
      term = explode_string_0_0.instance.invoke(context, term); 
      if(term != null)
      {
         term = map_1_0.instance.invoke(context, term, lifted807.instance); 
         if(term != null)
         {
            term = termFactory.makeListCons(editor_2.const26, 
                  termFactory.makeListCons(secondString, (IStrategoList)editor_2.constCons9));
            term = concat_strings_0_0.instance.invoke(context, term); 
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Third attempt, the same steps with lifted808.
      term = beforeSecond;
      IStrategoTerm beforeThird = term;
      IStrategoTerm thirdString = null;
      thirdString = term;
      term = explode_string_0_0.instance.invoke(context, term); 
      if(term != null)
      {
         term = map_1_0.instance.invoke(context, term, lifted808.instance); 
         if(term != null)
         {
            term = termFactory.makeListCons(editor_2.const26, 
                  termFactory.makeListCons(thirdString, (IStrategoList)editor_2.constCons9));
            term = concat_strings_0_0.instance.invoke(context, term); 
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Fourth attempt, the same steps with lifted809.
      term = beforeThird;
      IStrategoTerm beforeFourth = term;
      IStrategoTerm fourthString = null;
      fourthString = term;
      term = explode_string_0_0.instance.invoke(context, term); 
      if(term != null)
      {
         term = map_1_0.instance.invoke(context, term, lifted809.instance); 
         if(term != null)
         {
            term = termFactory.makeListCons(editor_2.const26, 
                  termFactory.makeListCons(fourthString, (IStrategoList)editor_2.constCons9));
            term = concat_strings_0_0.instance.invoke(context, term); 
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Last attempt, with lifted810; any failure here pops the frame and returns null.
      term = beforeFourth;
      IStrategoTerm lastString = null;
      lastString = term;
      term = explode_string_0_0.instance.invoke(context, term); 
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = map_1_0.instance.invoke(context, term, lifted810.instance); 
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = termFactory.makeListCons(editor_2.const26, 
            termFactory.makeListCons(lastString, (IStrategoList)editor_2.constCons9));
      term = concat_strings_0_0.instance.invoke(context, term); 
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return term;
   }
}
