package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 5 of the module strategy: the rewrite$Cardinality$Strings pass over the input.
 */
final class lifted1369 extends Strategy
{ 
  public static final lifted1369 instance = new lifted1369();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = rewrite$Cardinality$Strings_0_0.instance.invoke(context, term);
    // A null from rewrite$Cardinality$Strings fails this step; otherwise the rewritten term goes
    // on.
    if(term == null) return null;
    return term;
  }
}
