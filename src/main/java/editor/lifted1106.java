/*
 * Converts one line's fields from character lists to strings, keeping their order, by running
 * implode_string_0_0 through map_1_0. A field that cannot be imploded makes the line fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1106 extends Strategy 
{ 
	public static final lifted1106 instance = new lifted1106();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = map_1_0.instance.invoke(context, term, implode_string_0_0.instance);
		if (term == null) return null;
		return term;
	}
}
