package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of the second attempt of get$Location_0_1; same as lifted1177.
 */
final class lifted1179 extends Strategy 
{ 
  /**
   * The path that has no location; it is logged after the message.
   */
  TermReference z_421; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is the list of frame names; the failed term is logged after the message.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.constLocationNotFound, z_421.value);
    // Exit is reached only after logging succeeded; a failed log fails this strategy.
    if(term == null) return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
