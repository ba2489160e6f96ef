/*
 * Constant step: whatever term it gets, it returns editor_2.const280 and never consults the
 * context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1113 extends Strategy 
{ 
	public static final lifted1113 instance = new lifted1113();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = editor_2.const280;
		return term;
	}
}
