package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * Step of editor_detect_transformation_0_0 over the printed text: drops annotations, so that none
 * reaches the file; the text itself is left as it is.
 */
final class lifted1375 extends Strategy 
{ 
  public static final lifted1375 instance = new lifted1375();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only annotations are dropped; the result of rm_annotations is returned directly, with no
    // check of its own.
    return rm_annotations_0_0.instance.invoke(context, term);
  }
}
