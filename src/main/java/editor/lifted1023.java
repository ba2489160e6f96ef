/*
 * Applies a new lifted1024 to every list element through map_1_0. All elements share this
 * properties reference, and the whole map fails if any element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1023 extends Strategy 
{ 
  TermReference properties; 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A fresh instance carries the reference itself, so later changes to its value are seen.
    lifted1024 removeStrategy = new lifted1024();
    removeStrategy.properties = this.properties;
    term = map_1_0.instance.invoke(context, term, removeStrategy);
    if(term == null) return null;
    return term;
  }
}
