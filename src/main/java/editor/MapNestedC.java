/*
 * Runs PreserveTermAnnotation on each element of a list via map, so the result is the unchanged
 * list or a failure when any element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class MapNestedC extends Strategy 
{ 
	public static final MapNestedC instance = new MapNestedC();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = map_1_0.instance.invoke(context, term, PreserveTermAnnotation.instance);
		if (term == null) return null;
		return term;
	}
}
