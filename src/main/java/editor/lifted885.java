/*
 * Runs on$Attributes$And$Model_1_2 over the term with a WrapAttributeValue closure, passing the
 * current values of l_vRef and l_bRef as term arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted885 extends Strategy
{ 
  TermReference l_vRef;
  TermReference l_sRef;
  TermReference l_tRef;
  TermReference l_bRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;

    // The wrapper receives the same TermReference objects, not copies of their values, so any
    // binding it makes is visible here and the other way round.
    WrapAttributeValue wrap = new WrapAttributeValue();
    wrap.l_vRef = l_vRef;
    wrap.l_sRef = l_sRef;
    wrap.l_tRef = l_tRef;
    wrap.l_bRef = l_bRef;
    result = on$Attributes$And$Model_1_2.instance.invoke(context, term, wrap, l_vRef.value, l_bRef.value);
    if (result != null)
    {
      return result;
    }
    
    return null;
  }

}
