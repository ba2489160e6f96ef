/*
 * Wraps lifted1138 in try_1_0, so a term that lifted1138 rejects, such as a non-Att or one where
 * the annotation removal fails, is kept as it is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1137 extends Strategy 
{ 
	public static final lifted1137 instance = new lifted1137();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = try_1_0.instance.invoke(context, term, lifted1138.instance);
		if (term == null) return null;
		return term;
	}
}
