package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Ignores its input and always succeeds with the shared constant const282.
 */
final class ReturnConst282C extends Strategy 
{ 
	public static final ReturnConst282C instance = new ReturnConst282C();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = editor_2.const282;
		return term;
	}
}
