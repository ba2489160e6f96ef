package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Desugars a Globalization node, or turns a detected Removal(term) into the plain Removal() that
 * transform and migrate apply, where it meets one; leaves any other term unchanged.
 */
final class lifted835 extends Strategy 
{ 
  public static final lifted835 instance = new lifted835();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Desugaring comes first. The Removal conversion is tried only when desugaring fails on this
    // term.
    IStrategoTerm result = desugar_globalization_0_0.instance.invoke(context, term);
    if(result == null)
      result = detection$Removal$To$Regular$Removal_0_0.instance.invoke(context, term);
    // This never fails: a term that neither step handles comes back unchanged.
    return result == null ? term : result;
  }
}
