/*
 * Annotates a term and, through annotate$List$Addresses$No$Ext_0_2, its arguments. The
 * SSL_get_constructor and SSL_get_arguments primitives take the term apart, the arguments are
 * annotated, and SSL_mkterm puts the term back together. The rebuilt term gets a new annotation
 * built from w_257 and v_257 ahead of the annotations the input had. If annotating the arguments
 * or building the annotation fails, the failure is reported through report_failure with the stack
 * trace frame names, and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy
{ 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_257, IStrategoTerm w_257)
  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm y_257 = null;
    IStrategoTerm a_258 = null;
    IStrategoTerm b_258 = null;
    IStrategoTerm c_258 = null;
    IStrategoTerm e_258 = null;
    context.push("annotateConstructorAddressesNoExt_0_2");
    { IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    y_257 = constructor; }
    { IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    a_258 = arguments; }
    e_258 = term;
    term = e_258;
    IStrategoTerm f_258 = null;
    IStrategoTerm g_258 = null;
    // The argument list is annotated with the same v_257 and w_257 that were passed in; its result
    // b_258 becomes the argument list of the rebuilt term.
    l1: { term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, a_258, v_257, w_257);
    if(term != null)
    {
      b_258 = term;
      g_258 = term;
      term = get_annos_0_0.instance.invoke(context, e_258);
      if(term != null)
      {
        f_258 = term;
        term = g_258;
        IStrategoList tail2 = Term.checkListTail(f_258);
        if(tail2 != null)
        {
          // The new annotation is w_257 applied to the single argument v_257, and it is put in
          // front of the original term's existing annotations (tail2).
          term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{w_257, termFactory.makeListCons(v_257, (IStrategoList)editor_2.constNil0)});
          if(term != null)
          {
            term = termFactory.makeListCons(term, tail2);
            c_258 = term;
            term = e_258;
            break l1;
          }
        }
      }
    }
    // Annotating the arguments failed: report the failure with the current stack frames
    term = e_258;
    {
      TermReference d_258 = new TermReference();
      // d_258 starts empty, so it is bound here to the original term e_258, and lifted850 receives
      // it through that reference.
      if(d_258.value == null) d_258.value = term;
      else if(d_258.value != term && !d_258.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      lifted850 failureReport = new lifted850();
      failureReport.d_258 = d_258;
      term = report_failure_1_0.instance.invoke(context, term, failureReport);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    }
    // Both values are set only on the success path, so a return from report_failure still ends in
    // failure here. For f(x, y){a} the result is f(x', y'){w_257(v_257), a}, where x' and y' are
    // the annotated arguments.
    if(b_258 != null && c_258 != null)
    {
      term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{y_257, b_258});
      if(term != null)
      {
        term = termFactory.annotateTerm(term, org.strategoxt.lang.Term.checkListAnnos(termFactory, c_258));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
