package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1099 extends Strategy 
{ 
  public static final lifted1099 instance = new lifted1099();

  // Splits every line of one query's output into its fields.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // map fails as a whole if any line fails to split, so no partial result comes back.
    return map_1_0.instance.invoke(context, term, lifted1100.instance);
  }
}
