/*
 * Works as a negation test around adds-Removal with s_447 and t_447, so it never changes the term
 * and only decides whether to pass it through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1233 extends Strategy 
{ 
  TermReference s_447; 
  TermReference t_447; 

  // Succeeds with the original term only when adds-Removal fails.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    term = adds$Removal_0_2.instance.invoke(context, term, s_447.value, t_447.value);
    // A successful call turns into failure here, and its rewritten result is discarded.
    if (term != null) return null;
    return original;
  }
}
