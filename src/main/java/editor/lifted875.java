/*
 * Logs the current term at the critical level given by editor_2.constCritical0, with message
 * editor_2.const117 and the term held in t_306. It then applies exit_0_0 to the log result. The
 * strategy returns null if either call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted875 extends Strategy 
{ 
  /**
   * Must be set by the creator before invoke, because its value is read without a null check and
   * passed as the log call's extra term.
   */
  TermReference t_306;
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		IStrategoTerm currentone = null;
		IStrategoTerm currenttwo = null;
		IStrategoTerm current0 = null;
		IStrategoTerm current1 = null;
		IStrategoTerm current2 = null;

		current0 = current;
		current1 = editor_2.constCritical0;
		current2 = current0;
		
			// log a critical message, then stop
			currentone = log_0_3.instance.invoke(context, 
				current2
				,
				current1
				,	
				editor_2.const117 
				,
				t_306.value
				)
			;
			// A null from log_0_3 skips exit_0_0 and the strategy fails.
			if(currentone != null)
			{ 
				currenttwo = 
					exit_0_0.instance.invoke(context, currentone);
				if(currenttwo != null) 
				{ 
					current = currenttwo;
					return current;
				}
			}
		
		return null;
	}
}
