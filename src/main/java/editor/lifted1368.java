package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 4 of the module strategy: the rewrite$Zero$Cardinality pass over the input.
 */
final class lifted1368 extends Strategy
{ 
  public static final lifted1368 instance = new lifted1368();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = rewrite$Zero$Cardinality_0_0.instance.invoke(context, term);
    // A null from rewrite$Zero$Cardinality fails this step; otherwise the rewritten term goes on.
    if(term == null) return null;
    return term;
  }
}
