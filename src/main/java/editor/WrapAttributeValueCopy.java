package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Closure that calls wrap$Attribute$Value_0_4 on the current term with the values of l_vRef,
 * l_sRef, l_tRef and l_bRef in that order, returning its result or null on failure.
 */
final class WrapAttributeValueCopy extends Strategy
{ 
  /**
   * All four references must be assigned before invoke.
   */
  TermReference l_vRef;
  TermReference l_sRef;
  TermReference l_tRef;
  TermReference l_bRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;

    result = wrap$Attribute$Value_0_4.instance.invoke(context, term, l_vRef.value, l_sRef.value, l_tRef.value, l_bRef.value);
    if (result != null)
    {
      return result;
    }
    
    return null;
  }

}
