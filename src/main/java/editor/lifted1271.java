package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Node test of the descendant-or-self axis in eval_0_1_fragment_1: evaluates the test against a
 * subterm that collect_all visits.
 */
final class lifted1271 extends Strategy 
{ 
  TermReference z_461; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(z_461.value == null) return null;
    // The visited subterm is the subject; where this fails, collect_all leaves that subterm out of
    // its result.
    return eval_0_1.instance.invoke(context, z_461.value, term);
  }
}
