/*
 * Called by lifted1102 for each line, it maps replace$Escapes_0_0 over the line's fields. If any
 * field fails, map_1_0 fails and the null fails the line.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1103 extends Strategy 
{ 
	public static final lifted1103 instance = new lifted1103();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = map_1_0.instance.invoke(context, term, replace$Escapes_0_0.instance);
		if (term == null) return null;
		return term;
	}
}
