/*
 * Checks that the current term is a string, after first binding it to the shared reference f_266
 * or requiring it to match the term already bound there.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted867 extends Strategy 
{ 
  /**
   * Shared binding slot. A null value means unbound, so the first call binds the term and every
   * later call must match it or fail.
   */
  TermReference f_266;
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		// bind on first use, afterwards the term has to match the bound one
		if(f_266.value == null)
			f_266.value = current;
		else if(f_266.value != current && !f_266.value.match(current))
			return null;
		
		// is_string_0_0 returns null for a non-string, so the strategy fails even after a fresh
		// binding.
		current = is_string_0_0.instance.invoke(context, current);
		if(current != null)
			{
				return current;
			}
		
		return null;
	}
}
