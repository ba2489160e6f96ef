/*
 * Stores a query cache entry as a dynamic rule. The type argument is turned into a type name, and
 * the tuple (typeName, key, value) is annotated with editor_2.constCons24. dr_set_rule is then
 * called with these and the pair (editor_2.const322, current term). On success, or when a failure
 * is reported successfully, the input term is returned unchanged. Only a failure in reporting
 * itself makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
   public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value, IStrategoTerm type)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("queryCachePut_0_3"); 
      IStrategoTerm typeName = null;
      IStrategoTerm current = null;
      IStrategoTerm result = null;
      // Input kept so that every successful exit returns it rather than the rule update's result.
      result = term;
      IStrategoTerm beforeTypeName = term;
      IStrategoTerm nameTerm = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleValue = null;
      IStrategoTerm ruleKeyName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm setKey = null;
      current = term;
      term = type$Name_0_0.instance.invoke(context, type); 
      if(term != null)
      {
         typeName = term;
         nameTerm = term;
         ruleKeyName = term;
         ruleName = editor_2.const321;
         ruleKey = ruleKeyName;
         // The annotations come from editor_2.constCons24 through Term.checkListAnnos before
         // annotateTerm attaches them to the tuple.
         term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[]{typeName, key, value}), 
               Term.checkListAnnos(termFactory, editor_2.constCons24));
         ruleValue = term;
         setKey = ruleKey;
         term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const322, current});
         // Positional arguments: the subject is the type name, followed by editor_2.const321, the
         // annotated tuple and the pair built just above.
         term = dr_set_rule_0_3.instance.invoke(context, setKey, ruleName, ruleValue, term); 
         if(term != null)
         {
            term = nameTerm;
            term = result;
            context.popOnSuccess();
            return term;
         }
      }
      // report the failure together with the stack trace
      term = beforeTypeName;
      TermReference failureRef = new TermReference();
      if(failureRef.value == null)
         failureRef.value = term;
      else if(failureRef.value != term && !failureRef.value.match(term))
      {
         context.popOnFailure();
         return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      lifted1220 closure = new lifted1220();
      closure.k_446 = failureRef;
      term = report_failure_1_0.instance.invoke(context, term, closure); 
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      // A successful report counts as success, so callers get their input back even when nothing
      // was stored.
      term = result;
      context.popOnSuccess();
      return term;
   }
}
