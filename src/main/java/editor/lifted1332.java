package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Last pass of derive$Transformation_0_0: simplifies each APath of the derived transformations and
 * leaves any other term unchanged.
 */
final class lifted1332 extends Strategy 
{ 
  public static final lifted1332 instance = new lifted1332();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return try_1_0.instance.invoke(context, term, simplify$A$Path_0_0.instance);
  }
}
