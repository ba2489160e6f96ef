/*
 * Runs on$Attributes$And$Model_1_2 over the current term, with v_304 and b_574 as extra terms and
 * a lifted878 callback that resolves implicit attribute references. If that call fails, it gets
 * the stack-trace frame names and passes them to report_failure_1_0, together with a lifted879
 * logger that holds the failing term. Only the success path produces a result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted877 extends Strategy 
{ 
  TermReference s_304;
  TermReference t_304;
  TermReference v_304;
  TermReference b_574;
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		IStrategoTerm result = null;
		IStrategoTerm original0 = null;

		original0 = current;

		// The input is saved so the failure path can report the term as it was before the call.
		IStrategoTerm term534 = current;
		
		// The callback gets the same TermReference objects, so bindings made through it are seen
		// here and in any other strategy sharing them.
		lifted878 resolveImplicitReference = new lifted878();
		resolveImplicitReference.v_304 = this.v_304;
		resolveImplicitReference.s_304 = this.s_304;
		resolveImplicitReference.t_304 = this.t_304;
		resolveImplicitReference.b_574 = this.b_574;
	
			current = on$Attributes$And$Model_1_2.instance.invoke(context, 
				current
				,	
				resolveImplicitReference
				,
				v_304.value
				,
				b_574.value
				)
			;
			if(current == null)
			{
				// on failure: report the stack trace and the failing term
				current = term534;
				// A fresh reference is unbound, so it takes the saved input term for the logger.
				TermReference failedTerm = new TermReference();
				if(failedTerm.value == null)
				{
					failedTerm.value = current;
				}
				else if(failedTerm.value != current && !failedTerm.value.match(current))
				{
					return null;
				}
				
				current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(current == null)
				{
					return null;
				}
				
				lifted879 reportFailureLog = new lifted879();
				reportFailureLog.n_305 = failedTerm;
				// Even if reporting returns a term, result stays null, so the method still returns
				// null.
				current = report_failure_1_0.instance.invoke(context, current, reportFailureLog);
				if(current == null)
				{
					return null;
				}
			}
			else
			{
				result = current;
			}
			
			current = original0;
			if(result != null)
			{
				current = result;
				return current;
			}
			return null;
		}
		

}
