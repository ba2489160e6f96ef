/*
 * Evaluates the path argument q_577 against the input term with apath_eval_0_1, calls errf_0_1
 * with editor_2.const302 when that evaluation fails, and hands the input, p_577 and the resulting
 * term to transform$At$Each_1_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy p_577, IStrategoTerm q_577)
  {
    final IStrategoTerm saved1 = term;
    IStrategoTerm o_417 = null;
    context.push("atLocator_1_1");
    o_417 = term;
    term = apath_eval_0_1.instance.invoke(context, term, q_577);
    firstAttempt: {
      // Falls back to errf when the path does not evaluate
      if(term == null)
      {
        IStrategoTerm s_417 = null;
        s_417 = q_577;
        term = errf_0_1.instance.invoke(context, s_417, editor_2.const302);
        if(term == null) {
          break firstAttempt;
        }
      }
      // The transformation runs on the saved input o_417, not on the path result, which goes in
      // only as the third argument.
      term = transform$At$Each_1_1.instance.invoke(context, o_417, p_577, term);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    // When the first attempt fails, the whole sequence is repeated from the saved input.
    term = saved1;
    IStrategoTerm i_417 = null;
    i_417 = term;
    term = apath_eval_0_1.instance.invoke(context, term, q_577);
    if(term == null)
    {
      IStrategoTerm m_417 = null;
      m_417 = q_577;
      term = errf_0_1.instance.invoke(context, m_417, editor_2.const302);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = transform$At$Each_1_1.instance.invoke(context, i_417, p_577, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
