/*
 * Applies UpdateAttAnnotation through try_1_0, so a term that UpdateAttAnnotation fails on comes
 * back unchanged instead of failing the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1133 extends Strategy 
{ 
	public static final lifted1133 instance = new lifted1133();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = try_1_0.instance.invoke(context, term, UpdateAttAnnotation.instance);
		if (term == null) return null;
		return term;
	}
}
