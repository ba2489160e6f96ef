/*
 * Clears state kept under the current process id. It gets the pid, looks up the
 * $Temp$File$Cache_0_0 entries for that pid, maps lifted995 over them and then undefines the
 * dynamic rule named editor_2.const178 under that pid. Every successful exit returns the input
 * term unchanged, so the results of these steps are dropped. If any step fails, the failure is
 * reported with the current stack frame names. If reporting also fails, the whole sequence runs a
 * second time with lifted997 and lifted998 before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
   /**
    * Shared singleton; the class keeps no per-call fields, so one instance serves every caller.
    */
   public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      // Pushes a named frame for stack traces; each return path below pops it exactly once, with
      // popOnSuccess or popOnFailure, which keeps the context stack balanced.
      context.push("purgeProcessTempFiles_0_0"); 
      IStrategoTerm originalTerm = term;
      IStrategoTerm pid = null;
      IStrategoTerm result = null;
      // Saved so that both the success path and the report path hand back the input term, not the
      // value of the last step.
      result = term;
      IStrategoTerm beforeFirstTry = term;
      IStrategoTerm pidTerm = null;
      IStrategoTerm mapped = null;
      IStrategoTerm undefineTerm = null;
      term = get_pid_0_0.instance.invoke(context, term); 
      if(term != null)
      {
         pidTerm = term;
         pid = term;
         term = pidTerm;
         // The cache lookup takes the pid as its subject; when it fails, an empty list is used
         // instead, so a process with no entries still reaches the undefine step.
         term = $Temp$File$Cache_0_0.instance.invoke(context, term); 
         if(term == null)
            term = editor_2.constNil0; // []
         term = map_1_0.instance.invoke(context, term, lifted995.instance); 
         if(term != null)
         {
            mapped = term;
            undefineTerm = term;
            // Subject is the mapped list, the rule name is editor_2.const178 and the key is the
            // pid taken from get_pid.
            term = dr_undefine_rule_0_2.instance.invoke(context, undefineTerm, editor_2.const178, pid); 
            if(term != null)
            {
               term = mapped;
               term = result;
               context.popOnSuccess();
               return term;
            }
         }
      }
      // on failure, report it together with the stack trace
      term = beforeFirstTry;
      // A fresh reference is always empty at this point, so it captures the term being reported
      // and reaches report_failure through lifted996.
      TermReference failureRef = new TermReference();
      l1:
      {
         if(failureRef.value == null)
            failureRef.value = term;
         else if(failureRef.value != term && !failureRef.value.match(term))
            break l1;
         // Gathers the names of all current stack frames for the report; if this call or the
         // report fails, control falls out of the labelled block into the second attempt.
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
         if(term != null)
         {
            lifted996 closure = new lifted996();
            closure.t_353 = failureRef;
            term = report_failure_1_0.instance.invoke(context, term, closure); 
            if(term != null)
            {
               term = result;
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Second attempt from the input term, with lifted997 in the map and lifted998 for reporting;
      // any failure here ends in popOnFailure and null.
      term = originalTerm;
      IStrategoTerm retryPid = null;
      IStrategoTerm retryResult = null;
      retryResult = term;
      IStrategoTerm beforeRetry = term;
      IStrategoTerm retryPidTerm = null;
      IStrategoTerm retryMapped = null;
      IStrategoTerm retryUndefineTerm = null;
      term = get_pid_0_0.instance.invoke(context, term); 
      if(term != null)
      {
         retryPidTerm = term;
         retryPid = term;
         term = retryPidTerm;
         term = $Temp$File$Cache_0_0.instance.invoke(context, term); 
         if(term == null)
            term = editor_2.constNil0; // []
         term = map_1_0.instance.invoke(context, term, lifted997.instance); 
         if(term != null)
         {
            retryMapped = term;
            retryUndefineTerm = term;
            term = dr_undefine_rule_0_2.instance.invoke(context, retryUndefineTerm, editor_2.const178, retryPid); 
            if(term != null)
            {
               term = retryMapped;
               term = retryResult;
               context.popOnSuccess();
               return term;
            }
         }
      }
      term = beforeRetry;
      TermReference retryFailureRef = new TermReference();
      if(retryFailureRef.value == null)
         retryFailureRef.value = term;
      else if(retryFailureRef.value != term && !retryFailureRef.value.match(term))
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
      lifted998 retryClosure = new lifted998();
      retryClosure.g_353 = retryFailureRef;
      term = report_failure_1_0.instance.invoke(context, term, retryClosure); 
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = retryResult;
      context.popOnSuccess();
      return term;
   }
}
