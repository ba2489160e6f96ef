/*
 * Attempts detection-Removal-To-Regular-Removal on the term through try, so the term comes back
 * unchanged when that rewrite fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1234 extends Strategy 
{ 
  
  /**
   * A single shared instance is enough because the class holds no TermReference fields.
   */
  public static final lifted1234 instance = new lifted1234();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
    if (term == null) return null;
    return term;
  }
}
