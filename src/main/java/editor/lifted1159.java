package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Step of remove$Weight$Annos_0_0: drops the Weight annotation of a Transformation and leaves any
 * other term unchanged.
 */
final class lifted1159 extends Strategy 
{ 
  public static final lifted1159 instance = new lifted1159();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try keeps any term remove$Weight$Anno_0_0 fails on, so this step never fails.
    return try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
  }
}
