/*
 * Derives the type name of the current term with type$Name_0_0 and strips its annotations. It then
 * binds that name to x_573 or matches it against the bound name. On success it returns the
 * original term, not the name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted872 extends Strategy 
{ 
  TermReference x_573;
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm currentone)
	{
		IStrategoTerm original0 = null;

		original0 = currentone;

		currentone = type$Name_0_0.instance.invoke(context, currentone);
		if(currentone != null)
		{
			// Annotations are removed before the binding step, so the name stored in x_573 carries
			// none.
			currentone = strip_annos_0_0.instance.invoke(context, currentone);
			if(currentone != null)
			{
				// the stripped type name has to match the bound one
				if(x_573.value == null)
				{
					x_573.value = currentone;
				}
				else if(x_573.value != currentone && !x_573.value.match(currentone))
				{
					return null;
				}
				// The input is restored so the caller receives the term it passed in.
				currentone = original0;
				return currentone;
			}
		}
		
		return null;		
	}

}
