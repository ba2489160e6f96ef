/*
 * Returning null signals failure to the caller; any other input comes back as the same term
 * object, not a copy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1010 extends Strategy 
{ 
  public static final lifted1010 instance = new lifted1010();

  // Fails on the "." and ".." directory entries, passes any other term through
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    // Non-string terms skip both tests and pass through. For example "src" passes, ".." fails
    // here, and "." fails at the next test.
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
