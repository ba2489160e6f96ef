/*
 * Joins a term's key definitions into one string. The primary, unique and index-key definitions
 * come from three strategies given the same input and orig. They are concatenated into one list,
 * interleaved with editor_2.const206 by interleave_0_1 and joined by concat_strings_0_0. Only the
 * primary part may fail without failing the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
   public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm orig) {
    ITermFactory factory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm var_primary = null;
    IStrategoTerm var_input = null;
    IStrategoTerm var_unique = null;
    IStrategoTerm var_input2 = null;
    IStrategoTerm var_definitions = null;
    var_input = term;
    // a missing primary key contributes an empty list
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, orig);
    if (term == null)
    {
       term = editor_2.constNil0;
    }
    var_primary = term;
    // The primary lookup overwrote term, so the saved input is restored before the unique-key
    // lookup.
    term = var_input;
    var_input2 = var_input;
    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, orig);
    if (term != null)
    {
       var_unique = term;
       term = var_input2;
       term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, orig);
       if (term != null)
       {
          // Builds a three-element list of lists that concat_0_0 flattens in primary, unique,
          // index order, so [a], [] and [b, c] become [a, b, c].
          term = factory.makeListCons(var_primary,
                factory.makeListCons(var_unique,
                factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
          term = concat_0_0.instance.invoke(context, term);
          if (term != null)
          {
             var_definitions = term;
             term = interleave_0_1.instance.invoke(context, var_definitions, editor_2.const206);
             if (term != null)
             {
                // concat_strings_0_0 fails unless every element is a string.
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                   context.popOnSuccess();
                   return term;
                }
             }
          }
       }
    }
    context.popOnFailure();
    return null;
   }
}
