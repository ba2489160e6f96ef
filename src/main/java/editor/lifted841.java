package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Simplifies an APath where it meets one and leaves any other term unchanged.
 */
class lifted841 extends Strategy 
{ 
  public static final lifted841 instance = new lifted841();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Because of try, the step never fails, even when simplification does.
    return try_1_0.instance.invoke(context, term, simplify$A$Path_0_0.instance);
  }
}
