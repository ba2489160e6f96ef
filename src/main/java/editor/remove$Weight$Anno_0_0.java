/*
 * Filters the third child of a term built with editor_2._consTransformation_3 and rebuilds the
 * term with its first two children unchanged. The first attempt filters with lifted1155. If that
 * filter fails, the frame names from SSL_stacktrace_get_all_frame_names are passed to
 * report_failure_1_0 with lifted1156, and control falls through to a second attempt. The second
 * attempt filters with lifted1157 and reports a failure through lifted1158. Inputs with any other
 * constructor fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoConstructor c = null;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annotations = null;
    IStrategoTerm filtered = null;
    IStrategoTerm result = null;
    // c is null for inputs that are not applications, so the constructor checks below reject them.
    c = (current.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)current).getConstructor() : null;

    if(c == editor_2._consTransformation_3)
    {
      first = current.getSubterm(0);
      second = current.getSubterm(1);
      annotations = current.getSubterm(2);
      // Only the third child is filtered; filter_1_0 keeps the elements on which lifted1155
      // succeeds.
      filtered = filter_1_0.instance.invoke(context, annotations, lifted1155.instance);

      if(filtered == null)
      {
        // Report the failure with the current stack trace
        TermReference failedTerm = new TermReference();

        if(failedTerm.value == null)
        {
          failedTerm.value = current;
        }

        if(failedTerm.value == current || failedTerm.value.match(current))
        {
          result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);

          if(result != null)
          {
            lifted1156 lifted1156_0 = new lifted1156();
            lifted1156_0.p_410 = failedTerm;
            // The report's result is discarded, and control continues to the second attempt below
            // instead of returning.
            result = report_failure_1_0.instance.invoke(context, result, lifted1156_0);
          }
        }
      }
      else
      {
        result = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, filtered});
        context.popOnSuccess();
        return result;
      }
    }

    if(c != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }

    first = current.getSubterm(0);
    second = current.getSubterm(1);
    annotations = current.getSubterm(2);
    // The second attempt filters the same children again, this time with lifted1157.
    filtered = filter_1_0.instance.invoke(context, annotations, lifted1157.instance);

    if(filtered == null)
    {
      TermReference failedTerm = new TermReference();

      if(failedTerm.value == null)
      {
        failedTerm.value = current;
      }
      else if(failedTerm.value != current && !failedTerm.value.match(current))
      {
        context.popOnFailure();
        return null;
      }

      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);

      if(result != null)
      {
        lifted1158 lifted1158_0 = new lifted1158();
        lifted1158_0.e_410 = failedTerm;
        result = report_failure_1_0.instance.invoke(context, result, lifted1158_0);
      }

      // The strategy still fails after the failure has been reported.
      context.popOnFailure();
      return null;
    }

    result = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, filtered});
    context.popOnSuccess();
    return result;
  }
}
