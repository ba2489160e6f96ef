package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * rename-Att step on an object: renames its attribute o_572 to p_572.
 */
class lifted752 extends Strategy
{
  TermReference o_572;
  TermReference p_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(o_572.value == null || p_572.value == null)
      return null;
    // The renamed object is the result, and a failing rename fails this step.
    return rename$Att_0_2.instance.invoke(context, term, o_572.value, p_572.value);
  }
}
