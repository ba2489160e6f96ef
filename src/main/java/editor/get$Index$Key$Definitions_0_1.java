/*
 * Produces the index-key definitions of a term built with editor_2._consType_2. Its second subterm
 * is narrowed by two filter_1_0 passes and then mapped twice, and the first map's closure receives
 * orig. If a step fails, the pre-filter term and the current stack frame names go to
 * report_failure_1_0. The strategy then fails even when the report succeeds, since no definitions
 * were recorded. A term with another constructor fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
   public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm orig) {
    // orig is wrapped so the lifted1064 closure can read it through its i_368 field.
    TermReference var_orig = new TermReference(orig);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm var_keylist = null;
    IStrategoTerm var_definitions = null;
    IStrategoTerm var_type = null;
    // Constructors are compared by identity against the shared editor_2 constant.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl) term).getConstructor())
    {
       var_keylist = term.getSubterm(1);
       var_type = term;
       IStrategoTerm var_beforeFilter = term;
       // filter_1_0 keeps the results of elements on which lifted1062 succeeds and drops the rest;
       // the second pass applies lifted1063 the same way.
       term = filter_1_0.instance.invoke(context, var_keylist, lifted1062.instance);
       collect:
       {
          if (term != null)
          {
             term = filter_1_0.instance.invoke(context, term, lifted1063.instance);
             if (term != null)
             {
                lifted1064 lifted1064_0 = new lifted1064();
                lifted1064_0.i_368 = var_orig;
                term = map_1_0.instance.invoke(context, term, lifted1064_0);
                if (term != null)
                {
                   term = map_1_0.instance.invoke(context, term, lifted1065.instance);
                   if (term != null)
                   {
                      var_definitions = term;
                      // Leaving the block here skips the failure report, with var_definitions set.
                      break collect;
                   }
                }
             }
          }
          // report the failure together with the current stack frames
          term = var_beforeFilter;
          TermReference var_failed = new TermReference();
          if (var_failed.value == null)
          {
             var_failed.value = term;
          }
          else if (var_failed.value != term && !var_failed.value.match(term))
          {
             context.popOnFailure();
             return null;
          }
          // Fetches the names of all frames on the stack, which report_failure_1_0 receives as its
          // input.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
          if (term == null)
          {
             context.popOnFailure();
             return null;
          }
          lifted1066 lifted1066_0 = new lifted1066();
          lifted1066_0.o_368 = var_failed;
          term = report_failure_1_0.instance.invoke(context, term, lifted1066_0);
          if (term == null)
          {
             context.popOnFailure();
             return null;
          }
       }
       term = var_type;
       // var_definitions is set only on the success path, so after a report control reaches
       // popOnFailure.
       if (var_definitions != null)
       {
          term = var_definitions;
          context.popOnSuccess();
          return term;
       }
    }
    context.popOnFailure();
    return null;
   }
}
