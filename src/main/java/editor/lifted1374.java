/*
 * Drops the current term and always yields the same shared term from editor_2, whatever the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug prefix of editor_detect_transformation_0_0 for the sugared transformation.
 */
final class lifted1374 extends Strategy 
{ 
  public static final lifted1374 instance = new lifted1374();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.constDetectSugaredDebug;
  }
}
