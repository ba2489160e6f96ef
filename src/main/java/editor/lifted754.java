/*
 * Closure that hands an object and the attribute name in s_572 to remove-Att and returns its
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * remove-Att step on an object: removes its attribute s_572.
 */
class lifted754 extends Strategy
{
  TermReference s_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound s_572 fails the step instead of calling remove-Att.
    if(s_572.value == null)
      return null;
    return remove$Att_0_1.instance.invoke(context, term, s_572.value);
  }
}
