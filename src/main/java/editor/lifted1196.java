package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs at critical level that the term bound in m_434 is no pair of an object of the type and a
 * table, then exits.
 */
final class lifted1196 extends Strategy
{
  TermReference m_434;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The term bound in m_434 is logged after the message.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.constNotARenamableObject, m_434.value);
    // Exit runs only after logging succeeded; a failed log leaves null and fails this strategy.
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
    }
    return term;
  }
}
