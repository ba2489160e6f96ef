/*
 * Stateless guard strategy, used through its single instance, that rejects the empty string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted227 extends Strategy 
{ 
  public static final lifted227 instance = new lifted227();

  // Fails on the empty string, otherwise passes the term through unchanged.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Only string terms are checked; any other term, an empty list included, passes through
    // unchanged.
    if(term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString) term).stringValue()))
    {
      return null;
    }
    return term;
  }
}
