/*
 * Evaluates a path against a root term and returns the first location found. A path not built with
 * APath is first wrapped in one and resolved by a recursive call, which cannot wrap again.
 * Otherwise apath_eval_0_1 evaluates the path and getfirst_1_0 with _Id takes the first result; if
 * that fails, errf_0_1 is called with the path, the root and const303. A failed evaluation is
 * reported with the stack frame names and the whole procedure runs a second time, whose failure
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
   public static get$Location_0_1 instance = new get$Location_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
   {
    ITermFactory factory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm var_original = term;
    term = path;
    IStrategoTerm var_beforeWrap = term;
    // a path that is not an APath is wrapped in one and resolved again
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl) term).getConstructor())
    {
       term = var_beforeWrap;
       term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
       // The wrapped path is an APath, so the recursive call goes straight to evaluation; if it
       // fails, evaluation continues here with the unwrapped path.
       term = invoke(context, var_original, term);
       if (term != null)
       {
          context.popOnSuccess();
          return term;
       }
    }
    term = var_original;
    IStrategoTerm var_beforeEval = term;
    IStrategoTerm var_root = null;
    IStrategoTerm var_location = null;
    IStrategoTerm var_pathBackup = null;
    var_root = term;
    term = path;
    var_pathBackup = path;
    IStrategoTerm var_failedPath = term;
    // Evaluation uses the unwrapped path argument, not the wrapped term built above.
    term = apath_eval_0_1.instance.invoke(context, var_root, path);
    evaluated:
    {
       found:
       {
          if (term != null)
          {
             // getfirst_1_0 with the identity strategy yields the first element of the result and
             // fails when there is none.
             term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
             if (term != null)
             {
                var_location = term;
                break found;
             }
             IStrategoTerm var_errorInfo = null;
             // The error information is a (path, root) tuple; whatever errf_0_1 returns is used as
             // the location.
             term = factory.makeTuple(path, var_root);
             var_errorInfo = term;
             term = errf_0_1.instance.invoke(context, var_errorInfo, editor_2.const303);
             if (term != null)
             {
                var_location = term;
                break found;
             }
          }
          // report the failure together with the current stack frames
          term = var_failedPath;
          // The fresh reference binds the failed path and is passed to lifted1177 through its
          // n_422 field.
          TermReference var_failed = new TermReference();
          if (var_failed.value == null)
          {
             var_failed.value = term;
          }
          else if (var_failed.value != term && !var_failed.value.match(term))
          {
             break evaluated;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
          if (term == null)
          {
             break evaluated;
          }
          lifted1177 lifted1177_0 = new lifted1177();
          lifted1177_0.n_422 = var_failed;
          // Even when the report succeeds no location is set, so control reaches the retry below.
          term = report_failure_1_0.instance.invoke(context, term, lifted1177_0);
          if (term == null)
          {
             break evaluated;
          }
       }
       term = var_pathBackup;
       // var_location is null only after a report, which falls through to the retry.
       if (var_location != null)
       {
          term = var_location;
          context.popOnSuccess();
          return term;
       }
    }
    // Second pass: identical to the first, except that each failure pops the frame and returns
    // null.
    term = var_beforeEval;
    IStrategoTerm var_retryOriginal = term;
    term = path;
    IStrategoTerm var_retryBeforeWrap = term;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl) term).getConstructor())
    {
       term = var_retryBeforeWrap;
       term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
       term = invoke(context, var_retryOriginal, term);
       if (term != null)
       {
          context.popOnSuccess();
          return term;
       }
    }
    term = var_retryOriginal;
    IStrategoTerm var_retryRoot = null;
    IStrategoTerm var_retryLocation = null;
    IStrategoTerm var_retryPathBackup = null;
    var_retryRoot = term;
    term = path;
    var_retryPathBackup = path;
    IStrategoTerm var_retryFailedPath = term;
    // A location from this pass is returned only if apath_eval_0_1 or errf_0_1 supplied one.
    term = apath_eval_0_1.instance.invoke(context, var_retryRoot, path);
    retryFound:
    {
       if (term != null)
       {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if (term != null)
          {
             var_retryLocation = term;
             break retryFound;
          }
          IStrategoTerm var_retryErrorInfo = null;
          term = factory.makeTuple(path, var_retryRoot);
          var_retryErrorInfo = term;
          term = errf_0_1.instance.invoke(context, var_retryErrorInfo, editor_2.const303);
          if (term != null)
          {
             var_retryLocation = term;
             break retryFound;
          }
       }
       term = var_retryFailedPath;
       TermReference var_retryFailed = new TermReference();
       if (var_retryFailed.value == null)
       {
          var_retryFailed.value = term;
       }
       else if (var_retryFailed.value != term && !var_retryFailed.value.match(term))
       {
          context.popOnFailure();
          return null;
       }
       term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
             Term.NO_TERMS);
       if (term == null)
       {
          context.popOnFailure();
          return null;
       }
       lifted1179 lifted1179_0 = new lifted1179();
       lifted1179_0.z_421 = var_retryFailed;
       // The failed path reaches lifted1179 through z_421; a successful report still leaves
       // var_retryLocation null, so the check below fails.
       term = report_failure_1_0.instance.invoke(context, term, lifted1179_0);
       if (term == null)
       {
          context.popOnFailure();
          return null;
       }
    }
    term = var_retryPathBackup;
    if (var_retryLocation == null)
    {
       context.popOnFailure();
       return null;
    }
    term = var_retryLocation;
    context.popOnSuccess();
    return term;
   }
}
