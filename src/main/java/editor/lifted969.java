package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that the progress indicator cannot be updated, with the term bound in
 * b_344, then exits.
 */
final class lifted969 extends Strategy
{
  TermReference b_344;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // b_344 must be bound before invoke; its value is logged as the offending term.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.constProgressIndicatorFailed, b_344.value);
    // Exit runs only when logging succeeded; otherwise the failure is returned.
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
    }
    return term;
  }
}
