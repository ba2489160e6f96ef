/*
 * Logs the current term at constCritical0 severity, with const194 as the message and the value of
 * m_364 as the extra term. It then passes the result of log_0_3 to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1045 extends Strategy 
{ 

  TermReference m_364;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm logged = null;
    input = term;
    severity = editor_2.constCritical0;
    logged = input;
    term = log_0_3.instance.invoke(context, logged, severity, editor_2.const194, m_364.value);
    if((term != null)) { term = exit_0_0.instance.invoke(context, term); if((term != null)) { return term; } else return null; };
    // Reached only when log_0_3 fails, in which case this strategy fails too.
    return null;
  }

}
