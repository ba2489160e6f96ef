/*
 * Compares the whole string value case-sensitively, so strings such as "..." or ".x" are not
 * rejected; non-string terms skip both checks and are returned as they are.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1007 extends Strategy
{ 
  public static final lifted1007 instance = new lifted1007();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Fails for the ".." and "." directory entries, succeeds unchanged otherwise
    if (term.getTermType() == IStrategoTerm.STRING && ".." .equals(((IStrategoString)term).stringValue()))
    {
      return null;
    }
    if (term.getTermType() == IStrategoTerm.STRING && "." .equals(((IStrategoString)term).stringValue()))
    {
      return null;
    }
    return term;
  }
}
