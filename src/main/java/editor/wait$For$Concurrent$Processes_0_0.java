/*
 * Waits on a list of processes, then sets a dynamic rule, and returns the input term unchanged.
 * $Cfw$Processes_0_0 is applied to the input, its result goes through debug_1_0 with lifted1212,
 * and waitpid_0_0 is mapped over it. If that chain fails, the current stack frame names are
 * fetched and report_failure_1_0 is called with a lifted1214 that holds the input. Next,
 * dr_set_rule_0_3 is called with editor_2.const316, editor_2.constCons24 and the pair
 * (editor_2.const317, []), and a failure there has its own report. If the first pass cannot
 * finish, the whole sequence runs once more from the original term with other lifted helpers, and
 * a failure in that second pass returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{
  
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  
  /**
   * Succeeds with the input term itself; the waited-on list and the rule call's result are
   * discarded.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    
    final ITermFactory termFactory = context.getFactory();

    context.push("waitForConcurrentProcesses_0_0");

    // original is kept for the retry pass after the Failure block; current is what both success
    // exits return.
    IStrategoTerm original = term;
    IStrategoTerm current = null;
    IStrategoTerm result = null;
    current = term;
    IStrategoTerm beforeWait = term;
    // wait for every running process, reporting a failure with the current stack trace
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    // Breaking out of this block skips straight to the retry pass; finishing it normally also
    // reaches the retry, because every success inside returns.
    Failure: {
      // Short-circuit chain: a null from any step, including $Cfw$Processes_0_0 itself, sends
      // control to the failure report.
      if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1212.instance)) == null
              || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null) {
        term = beforeWait;
        // The fresh TermReference starts empty, so the first branch always binds it to the input
        // term, which lifted1214 then receives through y_444.
        TermReference failedTerm = new TermReference();
        if (failedTerm.value == null) {
          failedTerm.value = term;
        } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
          break Failure;
        }
        // Frame names of the current call stack become the term report_failure_1_0 works on.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
        if (term == null) {
          break Failure;
        }
        lifted1214 reportWait = new lifted1214();
        reportWait.y_444 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reportWait);
        if (term == null) {
          break Failure;
        }
      }
      // Whether the wait succeeded or its failure was reported, processing continues from the
      // input term.
      term = current;
      result = current;
      // reset the list of running processes to the empty list
      IStrategoTerm beforeRule = term;
      IStrategoTerm ruleInput = null;
      IStrategoTerm emptyList = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm emptyTerm = null;
      IStrategoTerm emptyTerm2 = null;
      IStrategoTerm ruleTerm = null;
      ruleInput = term;
      term = editor_2.constNil0;
      emptyList = editor_2.constNil0;
      emptyTerm = term;
      ruleName = editor_2.const316;
      emptyTerm2 = emptyTerm;
      ruleKey = editor_2.constCons24;
      ruleTerm = emptyTerm2;
      // The empty list is both the current term handed to dr_set_rule_0_3 and the second element
      // of the pair passed as its last argument.
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const317, emptyList});
      term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
      // On success the input term is returned, not the rule call's result.
      if (term != null) {
        term = ruleInput;
        term = result;
        context.popOnSuccess();
        return term;
      }
      term = beforeRule;
      TermReference ruleFailedTerm = new TermReference();
      if (ruleFailedTerm.value == null) {
        ruleFailedTerm.value = term;
      } else if (ruleFailedTerm.value != term && !ruleFailedTerm.value.match(term)) {
        break Failure;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
              Term.NO_TERMS);
      // If fetching frame names or reporting fails, control leaves the Failure block and the retry
      // pass begins.
      if (term != null) {
        lifted1215 reportRule = new lifted1215();
        reportRule.d_445 = ruleFailedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reportRule);
        if (term != null) {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // second attempt on the original term
    term = original;
    IStrategoTerm retryCurrent = null;
    IStrategoTerm retryResult = null;
    retryCurrent = term;
    IStrategoTerm retryBeforeWait = term;
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1216.instance)) == null
            || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null) {
      term = retryBeforeWait;
      TermReference retryFailedTerm = new TermReference();
      if (retryFailedTerm.value == null) {
        retryFailedTerm.value = term;
      } else if (retryFailedTerm.value != term && !retryFailedTerm.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
              Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted1218 retryReportWait = new lifted1218();
      retryReportWait.c_444 = retryFailedTerm;
      term = report_failure_1_0.instance.invoke(context, term, retryReportWait);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = retryCurrent;
    retryResult = retryCurrent;
    IStrategoTerm retryBeforeRule = term;
    IStrategoTerm retryRuleInput = null;
    IStrategoTerm retryEmptyList = null;
    IStrategoTerm retryRuleName = null;
    IStrategoTerm retryRuleKey = null;
    IStrategoTerm retryEmptyTerm = null;
    IStrategoTerm retryEmptyTerm2 = null;
    IStrategoTerm retryRuleTerm = null;
    retryRuleInput = term;
    term = editor_2.constNil0;
    retryEmptyList = editor_2.constNil0;
    retryEmptyTerm = term;
    retryRuleName = editor_2.const316;
    retryEmptyTerm2 = retryEmptyTerm;
    retryRuleKey = editor_2.constCons24;
    retryRuleTerm = retryEmptyTerm2;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const317, retryEmptyList});
    term = dr_set_rule_0_3.instance.invoke(context, retryRuleTerm, retryRuleName, retryRuleKey, term);
    // On a reported rule failure the result is still the input term, so callers cannot tell the
    // two outcomes apart by the return value.
    if (term == null) {
      term = retryBeforeRule;
      TermReference retryRuleFailedTerm = new TermReference();
      if (retryRuleFailedTerm.value == null) {
        retryRuleFailedTerm.value = term;
      } else if (retryRuleFailedTerm.value != term && !retryRuleFailedTerm.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
              Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted1219 retryReportRule = new lifted1219();
      retryReportRule.h_444 = retryRuleFailedTerm;
      term = report_failure_1_0.instance.invoke(context, term, retryReportRule);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = retryResult;
    } else {
      term = retryRuleInput;
      term = retryResult;
    }
    context.popOnSuccess();
    return term;
  }
}
