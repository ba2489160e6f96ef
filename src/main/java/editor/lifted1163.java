package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.geq_0_0;

/**
 * Step of get$Highest_0_0 over the tail: succeeds with a weight that the head p_411 is at least as
 * high as, so the head wins when it is the highest (the first of equals).
 */
final class lifted1163 extends Strategy 
{ 
  TermReference p_411; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // With an unbound head this fails instead of comparing against null.
    if(p_411.value == null) return null;
    // geq gets (head, current), e.g. head 3 with term 2 succeeds, head 2 with term 3 fails.
    if(geq_0_0.instance.invoke(context, context.getFactory().makeTuple(p_411.value, term)) == null) return null;
    return term;
  }
}
