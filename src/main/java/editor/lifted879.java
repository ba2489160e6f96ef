/*
 * Failure logger passed by lifted877 to report_failure_1_0. It logs the incoming term at critical
 * level with message editor_2.const117 and the failing term held in n_305. It then applies
 * exit_0_0 to the log result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted879 extends Strategy 
{ 
  /**
   * Holds the term that failed. lifted877 assigns it before handing this instance on.
   */
  TermReference n_305;
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		IStrategoTerm original0 = null;
		IStrategoTerm current1 = null;
		IStrategoTerm current2 = null;

				original0 = current;
				current1 = editor_2.constCritical0;
				current2 = original0;
					
					// log a critical message, then stop
					current = log_0_3.instance.invoke(context
						,
							current2
						,
							current1
						,
							editor_2.const117
						,
							n_305.value
					);
						// A null from log_0_3 skips exit_0_0, and the strategy fails.
						if(current != null)
					{
						current = 
							exit_0_0.instance.invoke(context, current);
							
							if(current != null)
						{
							return current;
						}
						
					}
				
					return null;
				}
}
