/*
 * Advances a shared progress counter once per call and returns the input term unchanged, so it can
 * be threaded through a traversal. The counter is read through its getter strategy and set to an
 * initial constant when absent. It is then compared with the limit and either incremented or, once
 * past the limit, reset after a mark is printed, and finally written back. If a step fails, a
 * failure report is built from the stack frame names; if that report also fails, the counter step
 * and the report are each tried once more before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  /**
   * The first argument is the current term and the second is the limit; the result is that same
   * current term on success, or null on failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm modulename, IStrategoTerm limit)
  {
		 ITermFactory term_factory = context.getFactory();      
		 // Every return path below pops this frame again with popOnSuccess or popOnFailure,
		 // keeping the context stack balanced.
		 context.push("progressIndicator_0_1");
		 // Saved because the current-term variable is reused for each intermediate result, while
		 // every success path must return the original input.
		 IStrategoTerm input = modulename;
		 modulename = editor_2.const162;
		 IStrategoTerm initial = modulename;
		 
		 // read the counter, initialising it when it is not set yet
		 modulename = $Progress$Indicator$Counter_0_0.instance.invoke(context, modulename);
		 counter:
		 {
			 // A null read means the counter is unset; the setter then stores the initial
			 // constant, and the term it returns becomes the count.
			 if(modulename != null || (modulename = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initial)) != null)
			 {
				 IStrategoTerm count = modulename;
				 modulename = term_factory.makeTuple(new IStrategoTerm[]{count, limit});
				 // gt succeeds only when count is strictly greater than limit: with limit 3, a
				 // count of 3 fails here and is stored as 4, and the next call takes the reset
				 // branch.
				 modulename = gt_0_0.instance.invoke(context, modulename);
				 if(modulename == null)
				 {
					 modulename = inc_0_0.instance.invoke(context, count);
					 if(modulename == null)
					 {
						 break counter;
					 }
				 }
				 else
				 {
					 // limit exceeded: print a progress mark and reset the counter
					 modulename = fprint_0_0.instance.invoke(context, editor_2.const173);
					 if(modulename == null)
					 {
						 break counter;
					 }
					 modulename = editor_2.const162;
				 }
				 // A failing setter falls through to the failure report below.
				 modulename = set$Progress$Indicator$Counter_0_0.instance.invoke(context, modulename);
				 if(modulename != null)
				 {
					 context.popOnSuccess();
					 return input;
				 }
			 }
		 }
		 
		 modulename = input;
		 // Holds the input for the report strategy, which reaches it through the field of the
		 // argument object.
		 TermReference trace = new TermReference();
		 report:
		 {
			 if(trace.value == null)
			 {
				 trace.value = modulename;
			 }
			 else if(trace.value != modulename && !trace.value.match(modulename))
			 {
				 break report;
			 }
			 // The stack frame names become the term that report_failure_1_0 receives.
			 modulename = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", modulename, Term.NO_STRATEGIES, Term.NO_TERMS);
			 if(modulename != null)
			 {
				 lifted969 arg = new lifted969();
				 arg.b_344 = trace;
				 modulename = report_failure_1_0.instance.invoke(context, modulename, arg);
				 if(modulename != null)
				 {
					 context.popOnSuccess();
					 return input;
				 }
			 }
		 }
    
		 // Second attempt at the same counter step, reached only when the first report failed.
		 modulename = input;
		 modulename = editor_2.const162;
		 IStrategoTerm retryInitial = modulename;
		 
		 modulename = $Progress$Indicator$Counter_0_0.instance.invoke(context, modulename);
		 retryCounter:
		 {
			 if(modulename != null || (modulename = set$Progress$Indicator$Counter_0_0.instance.invoke(context, retryInitial)) != null)
			 {
				 IStrategoTerm count = modulename;
				 modulename = term_factory.makeTuple(new IStrategoTerm[]{count, limit});
				 modulename = gt_0_0.instance.invoke(context, modulename);
				 if(modulename == null)
				 {
					 modulename = inc_0_0.instance.invoke(context, count);
					 if(modulename == null)
					 {
						 break retryCounter;
					 }
				 }
				 else
				 {
					 modulename = fprint_0_0.instance.invoke(context, editor_2.const173);
					 if(modulename == null)
					 {
						 break retryCounter;
					 }
					 modulename = editor_2.const162;
				 }
				 modulename = set$Progress$Indicator$Counter_0_0.instance.invoke(context, modulename);
				 if(modulename != null)
				 {
					 context.popOnSuccess();
					 return input;
				 }
			 }
		 }
		 
		 // Last resort: a failure from here on makes the whole strategy return null.
		 modulename = input;
		 TermReference retryTrace = new TermReference();
		 if(retryTrace.value == null)
		 {
			 retryTrace.value = modulename;
		 }
		 else if(retryTrace.value != modulename && !retryTrace.value.match(modulename))
		 {
			 context.popOnFailure();
			 return null;
		 }
		 modulename = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", modulename, Term.NO_STRATEGIES, Term.NO_TERMS);
		 if(modulename == null)
		 {
			 context.popOnFailure();
			 return null;
		 }
		 lifted970 arg = new lifted970();
		 arg.s_343 = retryTrace;
		 modulename = report_failure_1_0.instance.invoke(context, modulename, arg);
		 if(modulename == null)
		 {
			 context.popOnFailure();
			 return null;
		 }
		 context.popOnSuccess();
		 return input;
  }
  
}
