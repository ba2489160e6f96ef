/*
 * Gets the constructor of the current term through the SSL_get_constructor primitive. It binds
 * that constructor to w_569 or requires it to match the one already bound. The term itself is
 * returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

class lifted87 extends Strategy 
{ 
  TermReference w_569;
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		IStrategoTerm constructor = 
			context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
		// For example, once a first term has bound its constructor, a later term with the same
		// constructor passes and one with another constructor returns null.
		if(w_569.value == null)
			w_569.value = constructor;
		else if(w_569.value != constructor && !w_569.value.match(constructor))
			return null;
		
		return current;
	}
}
