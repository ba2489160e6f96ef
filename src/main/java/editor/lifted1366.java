package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step 2 of the module strategy: the rewrite$Plural$Plus pass over the input.
 */
final class lifted1366 extends Strategy
{ 
  public static final lifted1366 instance = new lifted1366();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = rewrite$Plural$Plus_0_0.instance.invoke(context, term);
    // A null from rewrite$Plural$Plus fails this step; otherwise the rewritten term goes on.
    if(term == null) return null;
    return term;
  }
}
