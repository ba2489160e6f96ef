/*
 * Calls log_0_3 at critical severity with a constant and the message term, then calls exit_0_0 on
 * its result; null from either step is returned as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1017 extends Strategy 
{ 
  /**
   * Its value is looked up during invoke, not at construction.
   */
  TermReference message; 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm severity = editor_2.constCritical0;
    IStrategoTerm input = term;
    term = log_0_3.instance.invoke(context, input, severity, editor_2.const191, this.message.value);
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
