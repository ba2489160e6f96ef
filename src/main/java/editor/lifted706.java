package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that no subtype query can be built for the type bound in c_209, then exits.
 */
final class lifted706 extends Strategy 
{ 
  /**
   * Must be bound before invoke; its value is logged beside the message.
   */
  TermReference c_209;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input term is what gets logged. Exit runs only if logging gives back a term.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.constSubTypeQueryFailed, c_209.value);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
    }
    return term;
  }
}
