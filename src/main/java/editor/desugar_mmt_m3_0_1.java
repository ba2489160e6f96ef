/*
 * Annotates the term given as argument with addresses, then rewrites the current term top-down
 * with a lifted strategy that can see that annotated result through r_126. The current term is
 * saved in term_212 first, because the annotation step overwrites term. If annotate$Addresses
 * fails, a failure report is produced from the stack frame names, with the saved input bound in
 * r_127 for the report. In that case r_126 is left unset. The traversal always runs on the
 * original current term, never on the annotated argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm fn_p_p_123) 
  {
    context.push("desugar_mmt_m3_0_1");
    // This reference is the channel through which lifted854 reads the annotated term during the
    // traversal; only the success branch assigns it.
    TermReference r_126 = new TermReference();
    IStrategoTerm term_23 = null;
    term_23 = term;
    IStrategoTerm term_212 = term;
    IStrategoTerm term_24 = null;
    term_24 = fn_p_p_123;
    {
      term = annotate$Addresses_0_1.instance.invoke(context, term_24, editor_2.const110);
      if(term == null)
      {
        term = term_212;
        TermReference r_127 = new TermReference();
        if(r_127.value == null)
        {
          r_127.value = term;
        }
        else if(!(r_127.value == term || r_127.value.match(term)))
        {
          context.popOnFailure();
          return null;
        }
        // On this path the frame names of the current stack become the term that report_failure
        // receives, and a null result fails the strategy.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        {
          lifted853 lifted_194 = new lifted853();
          lifted_194.r_258 = r_127;
          term = report_failure_1_0.instance.invoke(context, term, lifted_194);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        r_126.value = term;
      }
    }
    term_23 = term_212;
    lifted854 lifted_195 = new lifted854();
    lifted_195.q_258 = r_126;
    // The traversal starts from the original input; its result, or failure, is the result of the
    // whole strategy.
    term = topdown_1_0.instance.invoke(context, term_23, lifted_195);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

  
}
