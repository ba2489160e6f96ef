/*
 * Discards its input and returns the shared term editor_2.const282, so every call gives the same
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1114 extends Strategy 
{ 
	public static final lifted1114 instance = new lifted1114();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = editor_2.const282;
		return term;
	}
}
