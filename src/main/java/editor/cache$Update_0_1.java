/*
 * Extends a model database term with a new entry, var_e. The input must be built with
 * editor_2._consModelDatabase_3. Its first and third subterms are copied into the result
 * unchanged, and var_e goes at the head of the second subterm while max$Cache$Size_0_0, applied to
 * the whole database, is greater than the current entry count. Otherwise flush$Update$Cache_0_0
 * runs on the old database and the result holds var_e alone. Every try starts from the same input
 * term, and the strategy fails only when the fifth try fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * A Stratego strategy with one term argument, var_e, called through the shared instance.
 */
public class cache$Update_0_1 extends Strategy 
{ 
  /**
   * Single shared instance; the class has no other fields, so calls share no state through it.
   */
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  // The rule is tried five times in a row. Each try prepends var_e to the cached
  // entries while the cache is below its maximum size; otherwise the cache is
  // flushed and a fresh entry list is started. A failed match is reported.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_e) {
    // The factory builds the tuple for the size test and the rewritten database terms.
    ITermFactory factory = context.getFactory();
    // Pushes a frame name on the context's trace stack; each return below is paired with
    // popOnSuccess or popOnFailure so the stack stays balanced.
    context.push("cacheUpdate_0_1");
    // Keeps the untouched input, because term is overwritten by each helper call and the next try
    // must restart from the original database.
    IStrategoTerm var_backup1 = term;
    IStrategoTerm var_entities1 = null;
    IStrategoTerm var_key1 = null;
    IStrategoTerm var_modelContext1 = null;
    IStrategoTerm var_result1 = null;
    IStrategoTerm var_saved1 = null;
    var_saved1 = term;
    IStrategoTerm var_input1 = term;
    // Labelled blocks carry the control flow: break success1 means a result was built, break
    // noMatch1 goes to failure reporting, and break attempt1 skips to the next try.
    attempt1: {
      success1: {
        noMatch1: {
          // Checks the constructor by identity against editor_2._consModelDatabase_3; any other
          // term, including a list or a string, goes straight to failure reporting.
          if (term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
            var_key1 = term.getSubterm(0);
            var_entities1 = term.getSubterm(1);
            var_modelContext1 = term.getSubterm(2);
            // Holds the whole database so the flush below still gets it after term has been
            // replaced by helper results.
            IStrategoTerm var_database = term;
            IStrategoTerm tmp_value = null;
            IStrategoTerm var_max = null;
            tmp_value = term;
            // The size limit is computed from the database term itself, not from the entity list.
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null) {
              var_max = term;
              term = length_0_0.instance.invoke(context, var_entities1);
              if (term != null) {
                // gt_0_0 succeeds only when the first tuple element is greater than the second.
                // Example: a limit of 3 with entities [a, b] gives (3, 2), which succeeds, so the
                // result is ModelDatabase(key, [var_e, a, b], context).
                term = factory.makeTuple(new IStrategoTerm[] { var_max, term });
                term = gt_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = tmp_value;
                  // checkListTail returns null when the entities are not a list; that case jumps
                  // to failure reporting and skips the flush as well.
                  IStrategoList var_xs = Term.checkListTail(var_entities1);
                  if (var_xs == null) {
                    break noMatch1;
                  }
                  // Only the entity list changes; key and model context are reused as matched.
                  term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_key1, 
                    factory.makeListCons(var_e, var_xs), var_modelContext1 } );
                  var_result1 = term;
                  break success1;
                }
              }
            }
            // Reached when the limit lookup, the length or the comparison fails. Example: a limit
            // of 3 with three entities gives (3, 3), the test fails and the cache is flushed. Only
            // the success of the flush matters; its result term is dropped.
            term = flush$Update$Cache_0_0.instance.invoke(context, var_database);
            if (term != null) {
              // The new database holds var_e alone, since constNil0 is used as the list tail, so
              // the old entries are not carried over.
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_key1, 
                factory.makeListCons(var_e, (IStrategoList) editor_2.constNil0), var_modelContext1 } );
              var_result1 = term;
              break success1;
            }
          }
        }
        // Failure reporting for this try, reached on a non-matching term, a non-list entity
        // subterm or a failed flush; it restarts from the input term.
        term = var_input1;
        // The reference is new, so its value is null and the input term is recorded as the failed
        // term.
        TermReference var_failed = new TermReference();
        if (var_failed.value == null) {
          var_failed.value = term;
        } else if (var_failed.value != term && !var_failed.value.match(term)) {
          break attempt1;
        }
        // The frame names from the trace stack become the input term for report_failure_1_0.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, 
          Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break attempt1;
        }
        // The lifted object carries the failed term as its message for report_failure_1_0.
        lifted269 failureMessage = new lifted269();
        failureMessage.message = var_failed;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        // Whether report_failure_1_0 fails here or succeeds and falls through with var_result1
        // still null, control moves on to the next try.
        if (term == null) {
          break attempt1;
        }
      }
      // term goes back to the input; only a built result replaces it and ends the strategy.
      term = var_saved1;
      if (var_result1 != null) {
        term = var_result1;
        // Pops the frame pushed on entry before returning the rewritten database.
        context.popOnSuccess();
        return term;
      }
    }
    // The second try restarts from the original input, since var_backup1 was never changed.
    term = var_backup1;
    IStrategoTerm var_backup2 = term;
    IStrategoTerm var_entities2 = null;
    IStrategoTerm var_key2 = null;
    IStrategoTerm var_modelContext2 = null;
    IStrategoTerm var_result2 = null;
    IStrategoTerm var_saved2 = null;
    var_saved2 = term;
    IStrategoTerm var_input2 = term;
    attempt2: {
      success2: {
        noMatch2: {
          // Same test and rewrite as the first try; the only difference is that a failure is
          // reported through lifted270.
          if (term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
            var_key2 = term.getSubterm(0);
            var_entities2 = term.getSubterm(1);
            var_modelContext2 = term.getSubterm(2);
            IStrategoTerm var_database = term;
            IStrategoTerm tmp_value = null;
            IStrategoTerm var_max = null;
            tmp_value = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null) {
              var_max = term;
              term = length_0_0.instance.invoke(context, var_entities2);
              if (term != null) {
                term = factory.makeTuple(new IStrategoTerm[] { var_max, term });
                term = gt_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = tmp_value;
                  IStrategoList var_xs = Term.checkListTail(var_entities2);
                  if (var_xs == null) {
                    break noMatch2;
                  }
                  term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_key2, 
                    factory.makeListCons(var_e, var_xs), var_modelContext2 } );
                  var_result2 = term;
                  break success2;
                }
              }
            }
            // Flush fallback, as in the first try, when the database is not below its limit.
            term = flush$Update$Cache_0_0.instance.invoke(context, var_database);
            if (term != null) {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_key2, 
                factory.makeListCons(var_e, (IStrategoList) editor_2.constNil0), var_modelContext2 } );
              var_result2 = term;
              break success2;
            }
          }
        }
        term = var_input2;
        TermReference var_failed = new TermReference();
        if (var_failed.value == null) {
          var_failed.value = term;
        } else if (var_failed.value != term && !var_failed.value.match(term)) {
          break attempt2;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, 
          Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break attempt2;
        }
        // lifted270 carries this try's failed term.
        lifted270 failureMessage = new lifted270();
        failureMessage.message = var_failed;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        if (term == null) {
          break attempt2;
        }
      }
      // No result means this try failed too, and the third try starts from var_backup2, which
      // still holds the input.
      term = var_saved2;
      if (var_result2 != null) {
        term = var_result2;
        context.popOnSuccess();
        return term;
      }
    }
    // Third try, again from the original input.
    term = var_backup2;
    IStrategoTerm var_backup3 = term;
    IStrategoTerm var_entities3 = null;
    IStrategoTerm var_model3 = null;
    IStrategoTerm var_modelContext3 = null;
    IStrategoTerm var_result3 = null;
    IStrategoTerm var_saved3 = null;
    var_saved3 = term;
    IStrategoTerm var_input3 = term;
    attempt3: {
      success3: {
        noMatch3: {
          if (term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
            // The first subterm is bound as var_model3 here but plays the same part as var_key1:
            // it is copied into the result unchanged.
            var_model3 = term.getSubterm(0);
            var_entities3 = term.getSubterm(1);
            var_modelContext3 = term.getSubterm(2);
            IStrategoTerm var_database = term;
            IStrategoTerm tmp_value = null;
            IStrategoTerm var_max = null;
            tmp_value = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null) {
              var_max = term;
              term = length_0_0.instance.invoke(context, var_entities3);
              if (term != null) {
                term = factory.makeTuple(new IStrategoTerm[] { var_max, term });
                term = gt_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = tmp_value;
                  IStrategoList var_xs = Term.checkListTail(var_entities3);
                  if (var_xs == null) {
                    break noMatch3;
                  }
                  term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_model3, 
                    factory.makeListCons(var_e, var_xs), var_modelContext3 } );
                  var_result3 = term;
                  break success3;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, var_database);
            if (term != null) {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_model3, 
                factory.makeListCons(var_e, (IStrategoList) editor_2.constNil0), var_modelContext3 } );
              var_result3 = term;
              break success3;
            }
          }
        }
        term = var_input3;
        TermReference var_failed = new TermReference();
        if (var_failed.value == null) {
          var_failed.value = term;
        } else if (var_failed.value != term && !var_failed.value.match(term)) {
          break attempt3;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, 
          Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break attempt3;
        }
        // This try reports through lifted271.
        lifted271 failureMessage = new lifted271();
        failureMessage.message = var_failed;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        if (term == null) {
          break attempt3;
        }
      }
      term = var_saved3;
      if (var_result3 != null) {
        term = var_result3;
        context.popOnSuccess();
        return term;
      }
    }
    // Fourth try from the input.
    term = var_backup3;
    IStrategoTerm var_backup4 = term;
    IStrategoTerm var_entities4 = null;
    IStrategoTerm var_model4 = null;
    IStrategoTerm var_modelContext4 = null;
    IStrategoTerm var_result4 = null;
    IStrategoTerm var_saved4 = null;
    var_saved4 = term;
    IStrategoTerm var_input4 = term;
    attempt4: {
      success4: {
        noMatch4: {
          if (term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
            // var_model4 is copied unchanged into the result, like the key in the first try.
            var_model4 = term.getSubterm(0);
            var_entities4 = term.getSubterm(1);
            var_modelContext4 = term.getSubterm(2);
            IStrategoTerm var_database = term;
            IStrategoTerm tmp_value = null;
            IStrategoTerm var_max = null;
            tmp_value = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null) {
              var_max = term;
              term = length_0_0.instance.invoke(context, var_entities4);
              if (term != null) {
                term = factory.makeTuple(new IStrategoTerm[] { var_max, term });
                term = gt_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = tmp_value;
                  IStrategoList var_xs = Term.checkListTail(var_entities4);
                  if (var_xs == null) {
                    break noMatch4;
                  }
                  term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_model4, 
                    factory.makeListCons(var_e, var_xs), var_modelContext4 } );
                  var_result4 = term;
                  break success4;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, var_database);
            if (term != null) {
              term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_model4, 
                factory.makeListCons(var_e, (IStrategoList) editor_2.constNil0), var_modelContext4 } );
              var_result4 = term;
              break success4;
            }
          }
        }
        term = var_input4;
        TermReference var_failed = new TermReference();
        if (var_failed.value == null) {
          var_failed.value = term;
        } else if (var_failed.value != term && !var_failed.value.match(term)) {
          break attempt4;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, 
          Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break attempt4;
        }
        // Reports through lifted272.
        lifted272 failureMessage = new lifted272();
        failureMessage.message = var_failed;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        if (term == null) {
          break attempt4;
        }
      }
      term = var_saved4;
      if (var_result4 != null) {
        term = var_result4;
        context.popOnSuccess();
        return term;
      }
    }
    // The fifth try is not wrapped in an attempt block, so each of its failure paths pops the
    // frame and returns null, failing the strategy.
    term = var_backup4;
    IStrategoTerm var_entities5 = null;
    IStrategoTerm var_model5 = null;
    IStrategoTerm var_modelContext5 = null;
    IStrategoTerm var_result5 = null;
    IStrategoTerm var_saved5 = null;
    var_saved5 = term;
    IStrategoTerm var_input5 = term;
    // break success5 is the only way a built result leaves this block.
    success5: {
      noMatch5: {
        if (term.getTermType() == IStrategoTerm.APPL
            && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) {
          var_model5 = term.getSubterm(0);
          var_entities5 = term.getSubterm(1);
          var_modelContext5 = term.getSubterm(2);
          IStrategoTerm var_database = term;
          IStrategoTerm tmp_value = null;
          IStrategoTerm var_max = null;
          tmp_value = term;
          term = max$Cache$Size_0_0.instance.invoke(context, term);
          if (term != null) {
            var_max = term;
            term = length_0_0.instance.invoke(context, var_entities5);
            if (term != null) {
              term = factory.makeTuple(new IStrategoTerm[] { var_max, term });
              term = gt_0_0.instance.invoke(context, term);
              if (term != null) {
                term = tmp_value;
                IStrategoList var_xs = Term.checkListTail(var_entities5);
                if (var_xs == null) {
                  break noMatch5;
                }
                term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_model5, 
                  factory.makeListCons(var_e, var_xs), var_modelContext5 } );
                var_result5 = term;
                break success5;
              }
            }
          }
          term = flush$Update$Cache_0_0.instance.invoke(context, var_database);
          if (term != null) {
            term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { var_model5, 
              factory.makeListCons(var_e, (IStrategoList) editor_2.constNil0), var_modelContext5 } );
            var_result5 = term;
            break success5;
          }
        }
      }
      term = var_input5;
      TermReference var_failed = new TermReference();
      if (var_failed.value == null) {
        var_failed.value = term;
      } else if (var_failed.value != term && !var_failed.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, 
        Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        // No later try exists, so a failed frame-name lookup fails the whole strategy.
        context.popOnFailure();
        return null;
      }
      // lifted273 carries the fifth try's failed term.
      lifted273 failureMessage = new lifted273();
      failureMessage.message = var_failed;
      term = report_failure_1_0.instance.invoke(context, term, failureMessage);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = var_saved5;
    // If report_failure_1_0 succeeded, var_result5 is still null and the strategy fails anyway.
    if (var_result5 == null) {
      context.popOnFailure();
      return null;
    }
    // A result from this last try is returned after the frame is popped.
    term = var_result5;
    context.popOnSuccess();
    return term;
  }
}
