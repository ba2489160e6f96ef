/*
 * Transforms the term with m3$Component2schema_0_1 using the value of b_576. If that fails, the
 * untouched input goes to errf_0_1 together with const197, and errf_0_1's result or failure
 * becomes the outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1046 extends Strategy { 

  TermReference b_576;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm saved = term;
    term = m3$Component2schema_0_1.instance.invoke(context, term, b_576.value);
    if(term == null)     
    {
      term = saved;
      IStrategoTerm failed = null;
      failed = term;
      term = errf_0_1.instance.invoke(context, failed, editor_2.const197);
      if(term == null) return null;
    }
    return term;
  }

}
