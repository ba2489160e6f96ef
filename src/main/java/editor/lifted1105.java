/*
 * Maps lifted1106 over every line, turning lines of character-list fields into lines of strings.
 * One failing field fails the whole result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1105 extends Strategy 
{ 
	public static final lifted1105 instance = new lifted1105();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = map_1_0.instance.invoke(context, term, lifted1106.instance);
		if (term == null) return null;
		return term;
	}
}
