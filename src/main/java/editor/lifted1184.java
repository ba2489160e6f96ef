package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Removes the first step of an APath where it meets one and leaves any other term unchanged.
 */
final class lifted1184 extends Strategy 
{ 
  public static final lifted1184 instance = new lifted1184();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try never fails: when chop$A$Path_0_0 fails, the term comes back unchanged.
    return try_1_0.instance.invoke(context, term, chop$A$Path_0_0.instance);
  }
}
