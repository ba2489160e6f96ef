/*
 * Reports a failing term at critical level through log_0_3, then calls exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the failed term f_279 at critical level with const117, then exits.
 */
final class lifted918 extends Strategy 
{ 
  /**
   * Must be set by the enclosing strategy before invoke, since its value is read directly.
   */
  TermReference f_279;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const117, f_279.value);
    // exit_0_0 runs only if logging succeeded; otherwise null is returned.
    if(term != null)
      term = exit_0_0.instance.invoke(context, term);
    return term;
  }
}
