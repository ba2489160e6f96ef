package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The message that debug prints in front of the path being sugared.
 */
final class lifted856 extends Strategy 
{ 
  public static final lifted856 instance = new lifted856();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input term is ignored, and the step always succeeds.
    return editor_2.constSugarPathDebug;
  }
}
