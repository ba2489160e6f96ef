/*
 * Rewrites APath(expr) into APath(expr'), where expr' is expr with the step appended by
 * extend$A$Path$Expr_0_1. Terms with any other constructor, and non-application terms, make the
 * strategy fail. When the extension fails, the stack frame names are fetched and passed to
 * report_failure with the original APath as its message, and the strategy still fails because
 * there is no extended expression to wrap.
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
import org.strategoxt.stratego_lib.report_failure_1_0;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  // Extends the expression inside an APath with the given step.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step) {
    ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm original = term;
    // cons is null for non-application terms, so they fail the APath test as well.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if (cons == editor_2._consAPath_1) {
      IStrategoTerm expr = null;
      IStrategoTerm extended = null;
      IStrategoTerm path = null;
      expr = term.getSubterm(0);
      path = term;
      IStrategoTerm beforeExtend = term;
      // beforeExtend keeps the APath so that a failure report carries the whole path rather than
      // the null result.
      term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, step);
      attempt: {
        if (term == null) {
          term = beforeExtend;
          TermReference failed = new TermReference();
          if (failed.value == null) {
            failed.value = term;
          } else if (failed.value != term && !failed.value.match(term)) {
            break attempt;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
              Term.NO_TERMS);
          if (term == null) {
            break attempt;
          }
          lifted1186 reportFailure = new lifted1186();
          reportFailure.h_428 = failed;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          if (term == null) {
            break attempt;
          }
        } else {
          extended = term;
        }
        // extended is set only when the extension succeeded; after a failure report it is still
        // null, so control leaves the block and the steps below run the extension and the report
        // again.
        term = path;
        if (extended != null) {
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{extended});
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // Only an APath reaches the second attempt; term was restored to the original input, so its
    // first child is the expression again.
    if (cons != editor_2._consAPath_1) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm retryExpr = null;
    IStrategoTerm retryExtended = null;
    IStrategoTerm retryPath = null;
    retryExpr = term.getSubterm(0);
    retryPath = term;
    IStrategoTerm retryBeforeExtend = term;
    term = extend$A$Path$Expr_0_1.instance.invoke(context, retryExpr, step);
    if (term == null) {
      term = retryBeforeExtend;
      TermReference retryFailed = new TermReference();
      if (retryFailed.value == null) {
        retryFailed.value = term;
      } else if (retryFailed.value != term && !retryFailed.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted1187 retryReportFailure = new lifted1187();
      retryReportFailure.x_427 = retryFailed;
      term = report_failure_1_0.instance.invoke(context, term, retryReportFailure);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    } else {
      retryExtended = term;
    }
    term = retryPath;
    // Reached after a successful failure report; with nothing to wrap, the strategy fails.
    if (retryExtended == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{retryExtended});
    context.popOnSuccess();
    return term;

  }
}
