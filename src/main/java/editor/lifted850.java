package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of annotate$Constructor$Addresses$No$Ext_0_2: logs the term whose arguments it
 * could not annotate at critical level, then exits.
 */
final class lifted850 extends Strategy 
{ 
  TermReference d_258; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is the list of frame names; the failed term is logged after the message.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.constAnnotateTermFailed, d_258.value);
    // If logging fails, the step returns null and exit is never reached.
    if(term == null) return null;
    // Exit is attempted only after the failed term has been logged.
    return exit_0_0.instance.invoke(context, term);
  }
}
