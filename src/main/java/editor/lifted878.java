/*
 * Calls resolve$Implicit$Attribute$Reference_0_4 on the current term with the values of the four
 * references it shares with lifted877. It returns that call's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted878 extends Strategy 
{ 
  /**
   * All four references are assigned by lifted877 before use. Their values are read without null
   * checks.
   */
  TermReference v_304;
  TermReference s_304;
  TermReference t_304;
  TermReference b_574;
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		current = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, 
				current
				,
				v_304.value
				,	
				s_304.value
				,
				t_304.value
				,	
				b_574.value
				);
			if(current == null)
				{
					return null;
				}
		
			return current;
		}
		

}
