package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Desugars an abbreviated path against the address-annotated model q_258 where it can, and leaves
 * any other term unchanged.
 */
final class lifted854 extends Strategy 
{ 
  TermReference q_258; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try: a term that cannot be desugared is kept as it is
    IStrategoTerm result = q_258.value == null ? null : desugar_m3_apath_0_1.instance.invoke(context, term, q_258.value);
    return result == null ? term : result;
  }
}
