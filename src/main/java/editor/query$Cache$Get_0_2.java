/*
 * Looks up a query cache entry. The type argument is turned into a type name, then the tuple
 * (typeName, key, current term) is handed to $Query$Cache_0_0, whose result is returned. If no
 * type name can be derived, the failure is reported with the stack frame names, and the strategy
 * still fails because typeName stays null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Get_0_2 extends Strategy 
{ 
   public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm type)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("queryCacheGet_0_2"); 
      IStrategoTerm current = null;
      IStrategoTerm typeName = null;
      IStrategoTerm saved = null;
      current = term;
      saved = term;
      IStrategoTerm beforeTypeName = term;
      // The type name comes from the type argument, not the current term; the current term is kept
      // in current and saved for the tuple.
      term = type$Name_0_0.instance.invoke(context, type); 
      if(term == null)
      {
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
         // The reference holds the term being reported and reaches report_failure through
         // lifted1221.
         lifted1221 closure = new lifted1221();
         closure.a_447 = failureRef;
         term = report_failure_1_0.instance.invoke(context, term, closure); 
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      else
      {
         typeName = term;
      }
      term = saved;
      // Null only after a failed type name lookup, so even a successful report ends in failure
      // below.
      if(typeName != null)
      {
         // The element order (type name, key, current term) is the shape $Query$Cache_0_0 receives
         // as its subject.
         term = termFactory.makeTuple(new IStrategoTerm[]{typeName, key, current});
         term = $Query$Cache_0_0.instance.invoke(context, term); 
         if(term != null)
         {
            context.popOnSuccess();
            return term;
         }
      }
      context.popOnFailure();
      return null;
   }
}
