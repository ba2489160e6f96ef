/*
 * Stores an entry with query$Cache$Put_0_3, passing the current term and the three bound values,
 * and returns its result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted933 extends Strategy 
{ 

	/**
	 * The caller must set these references before invoke; only their current values are passed on.
	 */
	TermReference keyRef;
	TermReference valueRef;
	TermReference contextRef;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

		term = query$Cache$Put_0_3.instance.invoke(context, term, keyRef.value, valueRef.value, contextRef.value);
		if (term == null) return null;
		return term;
	}
}
