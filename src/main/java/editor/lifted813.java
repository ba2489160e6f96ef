/*
 * Hands the term to lifted811, which maps a negative character code into 0 to 255; lifted815,
 * lifted817 and lifted819 inherit this.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

class lifted813 extends Strategy 
{ 
  public static final lifted813 instance = new lifted813();

  // The same step as lifted811.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return lifted811.instance.invoke(context, term);
  }
}
