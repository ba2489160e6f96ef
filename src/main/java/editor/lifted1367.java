package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 3 of the module strategy: the rewrite$Optional pass over the input.
 */
final class lifted1367 extends Strategy
{ 
  public static final lifted1367 instance = new lifted1367();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = rewrite$Optional_0_0.instance.invoke(context, term);
    // A null from rewrite$Optional fails this step; otherwise the rewritten term goes on.
    if(term == null) return null;
    return term;
  }
}
