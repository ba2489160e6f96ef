package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the term unchanged, but fails when get-Att-Ann fails for it.
 */
class lifted1108 extends Strategy 
{ 
	/**
	 * Not final: lifted1110 extends this class and inherits the same check.
	 */
	public static final lifted1108 instance = new lifted1108();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		// Keeps the original term so the lookup result below can be dropped.
		final IStrategoTerm s = term;
		// s and t are the same term; t only feeds the lookup, s is what is returned.
		final IStrategoTerm t = term;

		// Only success matters here; the looked-up value is never used.
		term = get$Att$Ann_0_1.instance.invoke(context, t, editor_2.const120);
		if (term == null) return null;

		// Restores the input, so a successful call never changes the term.
		term = s;
		return term;
	}
}
