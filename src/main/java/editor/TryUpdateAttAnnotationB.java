package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Runs lifted1138 where it applies, and otherwise returns the input term unchanged.
 */
final class TryUpdateAttAnnotationB extends Strategy 
{ 
	public static final TryUpdateAttAnnotationB instance = new TryUpdateAttAnnotationB();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		// try turns failure of lifted1138 into the identity, so this step never fails.
		term = try_1_0.instance.invoke(context, term, lifted1138.instance);
		if (term == null) return null;
		return term;
	}
}
