/*
 * Discards its input and yields the one constant term from editor_2, so the printed text gets the
 * same label on every call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug prefix of editor_detect_transformation_0_0 for the printed text.
 */
final class lifted1376 extends Strategy 
{ 
  public static final lifted1376 instance = new lifted1376();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.constDetectTextDebug;
  }
}
