/*
 * Runs on$Attributes$And$Model_1_2 on the current term with a lifted913 step and returns that
 * call's result. When the call fails, the failing term and the current stack frame names go to
 * report_failure_1_0, and the strategy still returns null afterwards.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted893 extends Strategy
{ 
  TermReference l_guard;
  TermReference l_holder;
  TermReference l_model;
  TermReference l_bound;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    IStrategoTerm input = null;

    input = term;
    IStrategoTerm saved = term;
    lifted913 attributeStep = new lifted913();
    // The references are assigned crosswise: lifted913's attribute gets l_model, name gets
    // l_guard, value gets l_holder and model gets l_bound, so both strategies share the same
    // reference objects.
    attributeStep.attribute = l_model;
    attributeStep.name = l_guard;
    attributeStep.value = l_holder;
    attributeStep.model = l_bound;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, attributeStep, l_model.value, l_bound.value);
    if (term == null)
    {
      // on failure, report the stack trace together with the failing term
      term = saved;
      // A new reference starts unbound, so it takes the failing term for lifted914 to report.
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else if (failedTerm.value != term && !failedTerm.value.match(term))
      {
        return null;
      }
      // The frame names become the input of report_failure_1_0; if the primitive fails, the
      // strategy fails at once.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        return null;
      }
      lifted914 failureReport = new lifted914();
      failureReport.frameRef = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if (term == null)
      {
        return null;
      }
    }
    else
    {
      result = term;
    }
    term = input;
    // result is set only on the success branch, so even a successful report ends in null.
    if (result != null)
    {
      return result;
    }
    
    return null;
  }

}
