package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Maps lifted1105 over a list, so the input is treated as a list of lists.
 */
final class MapNestedA extends Strategy 
{ 
	public static final MapNestedA instance = new MapNestedA();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		// Fails with null if any inner list fails its own map.
		term = map_1_0.instance.invoke(context, term, lifted1105.instance);
		if (term == null) return null;
		return term;
	}
}
