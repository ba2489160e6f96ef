package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The message that report-End prints when a step is done.
 */
final class lifted1154 extends Strategy
{
  public static final lifted1154 instance = new lifted1154();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Input is ignored, so this never fails and always yields the same constant.
    return editor_2.constReportEnd;
  }
}
