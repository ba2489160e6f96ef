/*
 * Null marks failure for the caller; any other term is returned as the same object it arrived as.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1015 extends Strategy 
{ 
  public static final lifted1015 instance = new lifted1015();

  // Fails on the "." and ".." directory entries, passes any other term through
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    // Terms that are not strings pass both checks. For example "docs" passes, while ".." fails
    // here and "." fails on the next check.
    if(!(term.getTermType() == IStrategoTerm.STRING && "..".equals(((IStrategoString)term).stringValue()))) {
      term = original;
      if(!(term.getTermType() == IStrategoTerm.STRING && ".".equals(((IStrategoString)term).stringValue()))) {
        term = original;
      } else {
        return null;
      }
    } else {
      return null;
    }
    return term;
  }
}
