/*
 * Resolves implicit attribute references by running lifted913 through on$Attributes$And$Model_1_2
 * and returning that result. When the traversal fails, it reads the stack trace frame names and
 * hands them to report_failure_1_0, together with a lifted914 that logs the original input term
 * and calls exit_0_0. In that failure branch the method returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted912 extends Strategy 
{ 
  TermReference name; 
  TermReference value; 
  TermReference attribute; 
  TermReference model; 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    lifted913 resolveStrategy = null;
    IStrategoTerm lscope_1 = null;
    IStrategoTerm result = null;
    IStrategoTerm result_1 = null;
    IStrategoTerm x = null;
    IStrategoTerm x_refresh_1_2 = null;
    IStrategoTerm x_refresh_1_0 = null;
    IStrategoTerm x_refresh_1 = null;
    x_refresh_1 = currentTerm;
    lscope_1 = x_refresh_1;
    x_refresh_1 = lscope_1;
    resolveStrategy = new lifted913();
    resolveStrategy.attribute = attribute;
    resolveStrategy.name = name;
    resolveStrategy.value = value;
    resolveStrategy.model = model;
    // lifted913 shares this object's four references and reads their values when the traversal
    // applies it.
    x = on$Attributes$And$Model_1_2.instance.invoke(context, x_refresh_1, resolveStrategy, attribute.value, model.value);
    result = x;
    if (result == null)
    {
      x_refresh_1_0 = lscope_1;
      TermReference term = new TermReference();
      // A freshly created reference starts out null, so this binds it to the input term for
      // lifted914 to log.
      if (term.value == null)
      {
        term.value = x_refresh_1_0;
      }
      else
      {
        if (term.value != x_refresh_1_0 && !term.value.match(x_refresh_1_0))
        {
          return null;
        }
      }
      x_refresh_1_2 = lscope_1;
      x = x_refresh_1_2;
      // The frame names of the current stack trace become the term given to report_failure_1_0.
      x = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", x, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (x == null)
      {
        return null;
      }
      lifted914 reportStrategy = new lifted914();
      reportStrategy.frameRef = term;
      // lifted914 logs the term bound in frameRef, i.e. the original input, and then calls
      // exit_0_0.
      x = report_failure_1_0.instance.invoke(context, x, reportStrategy);
      if (x == null)
      {
        return null;
      }
    }
    else
    {
      result_1 = result;
    }
    x = currentTerm;
    // result_1 is set only when the traversal succeeded, so after a failure report the method
    // still returns null.
    if (result_1 != null)
    {
      x = result_1;
      return x;
    }
    return null;
  }
}
