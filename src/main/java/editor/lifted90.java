/*
 * Checks or records the constructor of the current term against the shared constructorRef, and
 * returns the term unchanged on success.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted90 extends Strategy 
{ 
  /**
   * Shared with the creating code: the first call binds it, and later calls compare against it.
   */
  TermReference constructorRef; 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm result = null;
    IStrategoTerm term = null;
    IStrategoTerm c_current = null;
    IStrategoTerm x = null;
    c_current = currentTerm;
    x = context.invokePrimitive("SSL_get_constructor", c_current, Term.NO_STRATEGIES, new IStrategoTerm[]{c_current});
    result = x;
    if (constructorRef.value == null)
    {
      constructorRef.value = result;
    }
    else
    {
      // The same object or a matching term passes; e.g. a first term F(a) binds F, and a later
      // G(b) returns null.
      if (constructorRef.value != result && !constructorRef.value.match(result))
      {
        return null;
      }
    }
    term = currentTerm;
    return term;
  }
}
