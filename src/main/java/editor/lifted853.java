package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of desugar_mmt_m3_0_1: logs the term at critical level when the model cannot be
 * annotated with addresses, then exits.
 */
final class lifted853 extends Strategy 
{ 
  TermReference r_258; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is the list of frame names; the failed term is logged after the message.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.constAnnotateModelFailed, r_258.value);
    // If logging fails, the step returns null and exit is never reached.
    if(term == null) return null;
    // Exit is attempted only after the unannotatable model has been logged.
    return exit_0_0.instance.invoke(context, term);
  }
}
