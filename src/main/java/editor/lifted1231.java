/*
 * Works as a negation test around removes-Addition with z_447 and a_448, so it never changes the
 * term and only decides whether to pass it through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1231 extends Strategy 
{ 
  TermReference z_447; 
  TermReference a_448; 

  // Succeeds with the original term only when removes-Addition fails.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    term = removes$Addition_0_2.instance.invoke(context, term, z_447.value, a_448.value);
    // A successful call turns into failure here, and its rewritten result is discarded.
    if (term != null) return null;
    return original;
  }
}
