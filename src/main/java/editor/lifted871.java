/*
 * Returns the input term only when three things hold: x_272 is already bound, the tuple (x_272
 * value, input) passes is$Super_0_1 with w_573's value, and the input does not match the bound
 * term. Otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted871 extends Strategy 
{ 
  TermReference w_573;
  TermReference x_272;
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm currentone)
	{
		ITermFactory factory = context.getFactory();
		
		IStrategoTerm original0 = null;

		original0 = currentone;

		// An unbound x_272 makes the strategy fail at once, without calling is$Super_0_1.
		if(x_272.value != null)
		{
			currentone = factory.makeTuple(new IStrategoTerm[]{x_272.value, original0});
			currentone = is$Super_0_1.instance.invoke(context, currentone, w_573.value);
			if(currentone != null)
			{
				// The tuple result is dropped, and the comparison and return value both use the
				// original input term.
				currentone = original0;
				// succeeds only when the term differs from the bound one
				if(x_272.value == null)
				{
					x_272.value = currentone;
				}
				else if(x_272.value != currentone && !x_272.value.match(currentone))
				{
					return original0;
				}
			}
		}
					
		return null;		
	}

}
