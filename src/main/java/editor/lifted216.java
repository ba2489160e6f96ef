/*
 * Pass-through guard that returns null for an empty string term and the unchanged term in every
 * other case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted216 extends Strategy 
{ 
  public static final lifted216 instance = new lifted216();

  // Fails on the empty string, otherwise passes the term through unchanged.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    // Non-string terms short-circuit before the cast, so only string terms are inspected.
    if(term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString) term).stringValue()))
    {
      return null;
    }
    else
    {
      term = original;
    }
    return term;
  }
}
