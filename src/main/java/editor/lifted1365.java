package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 1 of the module strategy: the rewrite$Plural pass over the input.
 */
final class lifted1365 extends Strategy
{ 
  public static final lifted1365 instance = new lifted1365();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = rewrite$Plural_0_0.instance.invoke(context, term);
    // A null from rewrite$Plural fails this step; otherwise the rewritten term goes on.
    if(term == null) return null;
    return term;
  }
}
