/*
 * Runs a job supplied as the started strategy either directly or as a process, and keeps a list of
 * running processes that is read through $Cfw$Processes_0_0 and stored with dr_set_rule_0_3. When
 * test fails, started runs on the input directly. When test succeeds and the list holds at least
 * limit - 1 entries, fork_and_wait_3_0 runs the job and wait$For$Concurrent$Processes_0_0 is
 * applied to its result. Otherwise fork_3_0 starts it, the new process is prepended to the list,
 * and finished runs on the input. The same steps run a second time from the original input, and
 * the strategy fails if both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy
{ 
  /**
   * Shared singleton through which callers invoke the strategy; the class has no other fields, so
   * calls share no state through it.
   */
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  /**
   * Returns the result of started, of wait$For$Concurrent$Processes_0_0 or of finished, depending
   * on the branch taken, or null when both attempts fail; every exit pops the frame pushed below
   * with popOnSuccess or popOnFailure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy started, Strategy finished, Strategy test, Strategy onerror, Strategy finally_, IStrategoTerm limit) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("conditionalForkAndWait_5_1");
    // Kept so that the second attempt restarts from the untouched input, since term is overwritten
    // by nearly every step of the first.
    IStrategoTerm original = term;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm beforeCheck = term;
    // A null result means no process list can be read yet, which triggers the initialisation
    // below; a non-null result only serves as this check and is discarded at the restore from
    // input.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    firstAttempt:
    { if (term == null) 
      { // No process list yet: define it as the empty list
        term = beforeCheck;
        IStrategoTerm saved = null;
        IStrategoTerm emptyProcesses = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleKey = null;
        IStrategoTerm keyTerm = null;
        IStrategoTerm keyCopy = null;
        IStrategoTerm keyArg = null;
        saved = term;
        term = editor_2.constNil0;
        emptyProcesses = editor_2.constNil0;
        keyTerm = term;
        ruleName = editor_2.const316;
        keyCopy = keyTerm;
        ruleKey = editor_2.constCons24;
        keyArg = keyCopy;
        term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const317, emptyProcesses });
        // Stores the tuple of const317 and the empty list under the same keys that the
        // registration step uses later, so that later lookups find a list; if storing fails, the
        // first attempt is abandoned.
        term = dr_set_rule_0_3.instance.invoke(context, keyArg, ruleName, ruleKey, term);
        if (term == null) 
        { break firstAttempt;
        }
        term = saved;
      }
      term = input;
      IStrategoTerm beforeTest = term;
      IStrategoTerm tested = null;
      tested = term;
      // The test result only decides the branch: on success, the input saved in tested, not the
      // test output, goes on to the forking code.
      term = test.invoke(context, term);
      if (term == null) 
      { term = started.invoke(context, beforeTest);
        if (term != null) 
        { context.popOnSuccess();
          return term;
        }
      }
      else 
      { term = tested;
        IStrategoTerm beforeLimit = term;
        IStrategoTerm forkInput = null;
        IStrategoTerm count = null;
        forkInput = term;
        // Fork and wait once the number of running processes reaches limit - 1
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        // If the list lookup, the length, the subtraction or the comparison fails, including when
        // the count is below limit - 1, control drops to the background fork below rather than
        // failing.
        if (term != null) 
        { term = length_0_0.instance.invoke(context, term);
          if (term != null) 
          { count = term;
            // Worked example: limit 4 gives 3 here, so with 3 or more processes recorded the job
            // takes the blocking path, and with 2 it is forked in the background.
            term = termFactory.makeTuple(new IStrategoTerm[] { limit, editor_2.const1 });
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) 
            { term = termFactory.makeTuple(new IStrategoTerm[] { count, term });
              term = geq_0_0.instance.invoke(context, term);
              if (term != null) 
              { term = forkInput;
                // Blocking path: the saved input goes to fork_and_wait_3_0 with the same started,
                // onerror and finally_ strategies; this path neither updates the process list nor
                // calls finished.
                term = fork_and_wait_3_0.instance.invoke(context, term, started, onerror, finally_);
                if (term == null) 
                { break firstAttempt;
                }
                // Applied to the fork_and_wait_3_0 result, and its output is the strategy's
                // result; a failure of either call abandons this attempt.
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if (term == null) 
                { break firstAttempt;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        // Background path: forkSubject keeps the input so that finished later receives it rather
        // than the fork result.
        term = beforeLimit;
        IStrategoTerm forkSubject = null;
        forkSubject = term;
        term = fork_3_0.instance.invoke(context, term, started, onerror, finally_);
        if (term != null) 
        { IStrategoTerm forked = term;
          IStrategoTerm forkedResult = null;
          IStrategoTerm processes = null;
          IStrategoTerm process = null;
          IStrategoTerm forkedForFst = null;
          IStrategoTerm running = null;
          IStrategoTerm forkedForList = null;
          IStrategoTerm ruleName = null;
          IStrategoTerm ruleKey = null;
          IStrategoTerm keyTerm = null;
          IStrategoTerm keyCopy = null;
          IStrategoTerm keyArg = null;
          forkedResult = term;
          forkedForFst = term;
          // The first component of the fork result is the entry recorded in the process list.
          term = fst_0_0.instance.invoke(context, term);
          registered:
          { if (term != null) 
            { process = term;
              term = forkedForFst;
              forkedForList = forkedForFst;
              term = $Cfw$Processes_0_0.instance.invoke(context, term);
              if (term != null) 
              { running = term;
                term = forkedForList;
                // The current list must be a proper list for the new entry to be consed onto it;
                // for example, a running list [p1] and process p2 give [p2, p1].
                IStrategoList runningTail = Term.checkListTail(running);
                if (runningTail != null) 
                { term = termFactory.makeListCons(process, runningTail);
                  processes = term;
                  keyTerm = term;
                  ruleName = editor_2.const316;
                  keyCopy = keyTerm;
                  ruleKey = editor_2.constCons24;
                  keyArg = keyCopy;
                  term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const317, processes });
                  // Replaces the stored list under the same keys used at initialisation; on
                  // success the fork result is restored and the failure reporting below is
                  // skipped.
                  term = dr_set_rule_0_3.instance.invoke(context, keyArg, ruleName, ruleKey, term);
                  if (term != null) 
                  { term = forkedResult;
                    break registered;
                  }
                }
              }
            }
            // Reached when the entry could not be taken, the list could not be read or the store
            // failed: the fork result is captured in trace and passed, with the stack frame names,
            // to report_failure_1_0.
            term = forked;
            TermReference trace = new TermReference();
            if (trace.value == null) 
            { trace.value = term;
            }
            else if (trace.value != term && !trace.value.match(term)) 
            { break firstAttempt;
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) 
            { break firstAttempt;
            }
            // The closure carries the captured fork result through its q_441 field into
            // report_failure_1_0.
            lifted1204 failureReport = new lifted1204();
            failureReport.q_441 = trace;
            term = report_failure_1_0.instance.invoke(context, term, failureReport);
            if (term == null) 
            { break firstAttempt;
            }
          }
          // finished receives the original input, not the fork result; its result is returned, and
          // if it fails this attempt ends.
          term = finished.invoke(context, forkSubject);
          if (term != null) 
          { context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second attempt: restarts from the original input with steps identical to the first, so a
    // failure anywhere above gets one retry, which can call started or fork the job a second time.
    term = original;
    IStrategoTerm retryInput = null;
    retryInput = term;
    IStrategoTerm retryBeforeCheck = term;
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    secondAttempt:
    { if (term == null) 
      { // No process list yet: define it as the empty list
        term = retryBeforeCheck;
        IStrategoTerm saved = null;
        IStrategoTerm emptyProcesses = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleKey = null;
        IStrategoTerm keyTerm = null;
        IStrategoTerm keyCopy = null;
        IStrategoTerm keyArg = null;
        saved = term;
        term = editor_2.constNil0;
        emptyProcesses = editor_2.constNil0;
        keyTerm = term;
        ruleName = editor_2.const316;
        keyCopy = keyTerm;
        ruleKey = editor_2.constCons24;
        keyArg = keyCopy;
        term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const317, emptyProcesses });
        term = dr_set_rule_0_3.instance.invoke(context, keyArg, ruleName, ruleKey, term);
        if (term == null) 
        { break secondAttempt;
        }
        term = saved;
      }
      term = retryInput;
      IStrategoTerm beforeTest = term;
      IStrategoTerm tested = null;
      tested = term;
      term = test.invoke(context, term);
      if (term == null) 
      { term = started.invoke(context, beforeTest);
        if (term != null) 
        { context.popOnSuccess();
          return term;
        }
      }
      else 
      { term = tested;
        IStrategoTerm beforeLimit = term;
        IStrategoTerm forkInput = null;
        IStrategoTerm count = null;
        forkInput = term;
        // Fork and wait once the number of running processes reaches limit - 1
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if (term != null) 
        { term = length_0_0.instance.invoke(context, term);
          if (term != null) 
          { count = term;
            term = termFactory.makeTuple(new IStrategoTerm[] { limit, editor_2.const1 });
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) 
            { term = termFactory.makeTuple(new IStrategoTerm[] { count, term });
              term = geq_0_0.instance.invoke(context, term);
              if (term != null) 
              { term = forkInput;
                term = fork_and_wait_3_0.instance.invoke(context, term, started, onerror, finally_);
                if (term == null) 
                { break secondAttempt;
                }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if (term == null) 
                { break secondAttempt;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = beforeLimit;
        IStrategoTerm forkSubject = null;
        forkSubject = term;
        term = fork_3_0.instance.invoke(context, term, started, onerror, finally_);
        if (term != null) 
        { IStrategoTerm forked = term;
          IStrategoTerm forkedResult = null;
          IStrategoTerm processes = null;
          IStrategoTerm process = null;
          IStrategoTerm forkedForFst = null;
          IStrategoTerm running = null;
          IStrategoTerm forkedForList = null;
          IStrategoTerm ruleName = null;
          IStrategoTerm ruleKey = null;
          IStrategoTerm keyTerm = null;
          IStrategoTerm keyCopy = null;
          IStrategoTerm keyArg = null;
          forkedResult = term;
          forkedForFst = term;
          term = fst_0_0.instance.invoke(context, term);
          registered:
          { if (term != null) 
            { process = term;
              term = forkedForFst;
              forkedForList = forkedForFst;
              term = $Cfw$Processes_0_0.instance.invoke(context, term);
              if (term != null) 
              { running = term;
                term = forkedForList;
                IStrategoList runningTail = Term.checkListTail(running);
                if (runningTail != null) 
                { term = termFactory.makeListCons(process, runningTail);
                  processes = term;
                  keyTerm = term;
                  ruleName = editor_2.const316;
                  keyCopy = keyTerm;
                  ruleKey = editor_2.constCons24;
                  keyArg = keyCopy;
                  term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const317, processes });
                  term = dr_set_rule_0_3.instance.invoke(context, keyArg, ruleName, ruleKey, term);
                  if (term != null) 
                  { term = forkedResult;
                    break registered;
                  }
                }
              }
            }
            term = forked;
            TermReference trace = new TermReference();
            if (trace.value == null) 
            { trace.value = term;
            }
            else if (trace.value != term && !trace.value.match(term)) 
            { break secondAttempt;
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) 
            { break secondAttempt;
            }
            // Same failure reporting as in the first attempt, with the trace carried by the y_439
            // field of a lifted1205 closure.
            lifted1205 failureReport = new lifted1205();
            failureReport.y_439 = trace;
            term = report_failure_1_0.instance.invoke(context, term, failureReport);
            if (term == null) 
            { break secondAttempt;
            }
          }
          term = finished.invoke(context, forkSubject);
          if (term != null) 
          { context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Both attempts failed, so the frame is popped as a failure and null signals failure to the
    // caller.
    context.popOnFailure();
    return null;
  }
}
