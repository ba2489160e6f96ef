package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/**
 * Applies the path component rules to a path node until none applies; never fails.
 */
class lifted1188 extends Strategy 
{ 
  public static final lifted1188 instance = new lifted1188();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // repeat returns the last term before the first failure; a term no rule matches comes back
    // unchanged.
    return repeat_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
  }
}
