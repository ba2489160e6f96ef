/*
 * Passes the input and the three referenced terms to query-Cache-Put; null from that call means
 * failure here too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class QueryCachePutG extends Strategy 
{ 

	/**
	 * Read on every invoke, so set these before calling.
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
