/*
 * Reads the directory named by the input term, keeps the entries that pass the lifted1007 filter,
 * runs lifted1008 over each kept entry with the directory path bound, and returns the kept entries
 * list. When the per-entry map fails, the stack frame names are fetched and passed to
 * report_failure with the directory as its message, and the entries are still returned if that
 * report succeeds. If the first pass fails at any step, the same sequence runs again from the
 * original term with lifted1010, lifted1011 and lifted1012, and any failure there fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("empty_dir_0_0");
    IStrategoTerm original = term;
    IStrategoTerm entries = null;
    TermReference dir = new TermReference();
    IStrategoTerm current = null;
    attempt: {
      // dir is a fresh reference, so its value is null here and the input is always bound as the
      // directory path; the match branch only applies to a reference that is already bound.
      if (dir.value == null) {
        dir.value = term;
      } else if (dir.value != term && !dir.value.match(term)) {
        break attempt;
      }
      current = term;
      if (dir.value != null) {
        // read the directory and keep the entries accepted by the filter
        term = readdir_0_0.instance.invoke(context, dir.value);
        if (term != null) {
          term = filter_1_0.instance.invoke(context, term, lifted1007.instance);
          if (term != null) {
            // The filtered list is kept so that it, not the map output, becomes the result on both
            // success paths.
            entries = term;
            term = current;
            IStrategoTerm beforeMap = term;
            term = entries;
            lifted1008 mapEntry = new lifted1008();
            // The per-entry strategy shares the dir reference, which gives it the directory path
            // for each entry.
            mapEntry.k_356 = dir;
            term = map_1_0.instance.invoke(context, term, mapEntry);
            if (term != null) {
              term = entries;
              context.popOnSuccess();
              return term;
            }
            // Restoring the term from before the map makes the failure message name the directory
            // rather than the entry list.
            term = beforeMap;
            TermReference failed = new TermReference();
            if (failed.value == null) {
              failed.value = term;
            } else if (failed.value != term && !failed.value.match(term)) {
              break attempt;
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            if (term != null) {
              lifted1009 reportFailure = new lifted1009();
              reportFailure.message = failed;
              term = report_failure_1_0.instance.invoke(context, term, reportFailure);
              if (term != null) {
                term = entries;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Reached when any step of the first pass failed; restarting from the original input runs the
    // same read, filter and map again.
    term = original;
    IStrategoTerm retryEntries = null;
    TermReference retryDir = new TermReference();
    IStrategoTerm retryCurrent = null;
    if (retryDir.value == null) {
      retryDir.value = term;
    } else if (retryDir.value != term && !retryDir.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    retryCurrent = term;
    if (retryDir.value == null) {
      context.popOnFailure();
      return null;
    }
    term = readdir_0_0.instance.invoke(context, retryDir.value);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = filter_1_0.instance.invoke(context, term, lifted1010.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    retryEntries = term;
    term = retryCurrent;
    IStrategoTerm retryBeforeMap = term;
    term = retryEntries;
    lifted1011 retryMapEntry = new lifted1011();
    retryMapEntry.path = retryDir;
    term = map_1_0.instance.invoke(context, term, retryMapEntry);
    // A map failure here is reported the same way and still yields retryEntries once
    // report_failure succeeds; only a failing stack lookup or report fails the strategy.
    if (term == null) {
      term = retryBeforeMap;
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
      lifted1012 retryReportFailure = new lifted1012();
      retryReportFailure.message = retryFailed;
      term = report_failure_1_0.instance.invoke(context, term, retryReportFailure);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = retryEntries;
    } else {
      term = retryEntries;
    }
    context.popOnSuccess();
    return term;

  }
}
