package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Ignores its input and always succeeds with the shared constant const279.
 */
final class ReturnConst279B extends Strategy 
{ 
	public static final ReturnConst279B instance = new ReturnConst279B();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		term = editor_2.const279;
		return term;
	}
}
