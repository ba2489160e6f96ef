/*
 * Passes the term unchanged to lifted806's check and returns its result or null; lifted808,
 * lifted809 and lifted810 inherit this behaviour.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

class lifted807 extends Strategy 
{ 
  public static final lifted807 instance = new lifted807();

  // The same check as lifted806.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return lifted806.instance.invoke(context, term);
  }
}
