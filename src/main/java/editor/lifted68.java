package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Keeps the attribute name when the objects e_63 and f_63 have different values for it.
 */
final class lifted68 extends Strategy 
{ 
  TermReference e_63;
  TermReference f_63;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is the attribute name, and each object is read with it.
    IStrategoTerm first = get$Atts_0_1.instance.invoke(context, e_63.value, term);
    IStrategoTerm second = get$Atts_0_1.instance.invoke(context, f_63.value, term);
    // Fails only when both values exist and match. If either object lacks the attribute, the name
    // is kept.
    if(first != null && second != null && first.match(second))
      return null;
    return term;
  }
}
