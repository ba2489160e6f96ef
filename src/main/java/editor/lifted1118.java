/*
 * Ignores the incoming term and returns editor_2.const279 whatever it is applied to, so it acts as
 * a constant-building step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1118 extends Strategy 
{ 
	public static final lifted1118 instance = new lifted1118();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = editor_2.const279;
		return term;
	}
}
