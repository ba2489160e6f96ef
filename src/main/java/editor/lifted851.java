package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Sugars an APath against the model l_258 where it can, and leaves any other term unchanged.
 */
final class lifted851 extends Strategy 
{ 
  TermReference l_258; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try: a term that cannot be sugared is kept as it is
    IStrategoTerm result = l_258.value == null ? null : sugar_m3_apath_0_1.instance.invoke(context, term, l_258.value);
    return result == null ? term : result;
  }
}
