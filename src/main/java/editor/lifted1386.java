package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The message that debug prints for this step of the migration.
 */
final class lifted1386 extends Strategy 
{ 
  public static final lifted1386 instance = new lifted1386();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is ignored; the result is always this constant, so the step never fails.
    return editor_2.constWriteDataDebug;
  }
}
