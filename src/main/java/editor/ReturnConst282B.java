package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Ignores its input and always succeeds with the shared constant const282.
 */
final class ReturnConst282B extends Strategy 
{ 
	public static final ReturnConst282B instance = new ReturnConst282B();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = editor_2.const282;
		return term;
	}
}
