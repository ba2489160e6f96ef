package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that the reference table bound in l_251 has no owner, name and target parts, then exits.
 */
final class lifted830 extends Strategy 
{ 
  TermReference l_251;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The table in l_251 follows the message. The current term is passed through to log.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.constRefTableFailed, l_251.value);
    // Exit is attempted only if logging succeeded; otherwise the step fails with null.
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
    }
    return term;
  }
}
