/*
 * Returns the constant editor_2.const284 whatever the input term is, so the caller's current term
 * is replaced by it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst284B extends Strategy 
{ 
	public static final ReturnConst284B instance = new ReturnConst284B();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = editor_2.const284;
		return term;
	}
}
