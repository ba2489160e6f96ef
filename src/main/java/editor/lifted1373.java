package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug prefix of editor_detect_transformation_0_0 for the TransformationList without weights.
 */
final class lifted1373 extends Strategy 
{ 
  public static final lifted1373 instance = new lifted1373();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The constant is returned whatever the current term is, so the list itself is never read.
    return editor_2.constDetectTransformationListDebug;
  }
}
