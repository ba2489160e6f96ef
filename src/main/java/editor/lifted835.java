package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Desugars a Globalization node where it meets one and leaves any other term unchanged.
 */
final class lifted835 extends Strategy 
{ 
  public static final lifted835 instance = new lifted835();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return try_1_0.instance.invoke(context, term, desugar_globalization_0_0.instance);
  }
}
