package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of get$Location_0_1: logs the path that has no location at critical level, then
 * exits.
 */
final class lifted1177 extends Strategy 
{ 
  /**
   * The path that has no location; it is logged after the message.
   */
  TermReference n_422; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is the list of frame names; the failed term is logged after the message.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.constLocationNotFound, n_422.value);
    // Exit is reached only after logging succeeded; a failed log fails this strategy.
    if(term == null) return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
