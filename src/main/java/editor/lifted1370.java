package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug prefix of editor_detect_transformation_0_0 for the stored (old) data model.
 */
final class lifted1370 extends Strategy 
{ 
  public static final lifted1370 instance = new lifted1370();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The constant is returned whatever the current term is, so that term is never read.
    return editor_2.constDetectOldDmDebug;
  }
}
