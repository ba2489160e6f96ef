/*
 * Runs a query built from the name against the input term through execute$Query$Flushed_0_1. It
 * maps lifted831 over the first element of the returned pair, then maps lifted833 with the name as
 * returned by remove$Underscore_0_0, and returns the pair's second element. Any failing step leads
 * to report_failure with the input term and the stack frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class fill$Type$Super$Map_0_1 extends Strategy 
{ 
  public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name) {
    ITermFactory factory = context.getFactory();
    context.push("fillTypeSuperMap_0_1");
    IStrategoTerm rows = null;
    TermReference cleanName = new TermReference();
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm beforeQuery = term;
    IStrategoTerm store = null;
    IStrategoTerm queryTarget = null;
    store = term;
    // The transformed name is used only by the second map; the query list below uses the name as
    // given.
    term = remove$Underscore_0_0.instance.invoke(context, name);
    done: {
      attempt: {
        if (term != null) {
          if (cleanName.value == null) {
            cleanName.value = term;
          } else if (cleanName.value != term && !cleanName.value.match(term)) {
            break attempt;
          }
          queryTarget = store;
          // The query list is editor_2.const104 followed by name, consed onto the list
          // editor_2.constCons13.
          term = factory.makeListCons(editor_2.const104,
              factory.makeListCons(name, (IStrategoList) editor_2.constCons13));
          // the query yields a pair whose first element is mapped and whose second is the result
          term = execute$Query$Flushed_0_1.instance.invoke(context, queryTarget, term);
          // A result that is not a 2-tuple is treated as a failure and reported.
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
            rows = term.getSubterm(0);
            result = term.getSubterm(1);
            term = map_1_0.instance.invoke(context, rows, lifted831.instance);
            if (term != null) {
              lifted833 storeRow = new lifted833();
              storeRow.d_252 = cleanName;
              term = map_1_0.instance.invoke(context, term, storeRow);
              if (term != null) {
                break done;
              }
            }
          }
        }
      }
      // Reached when the name transform, the query or either map fails; the input term restored
      // here becomes the report message.
      term = beforeQuery;
      TermReference failed = new TermReference();
      if (failed.value == null) {
        failed.value = term;
      } else if (failed.value != term && !failed.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted834 reportFailure = new lifted834();
      reportFailure.k_252 = failed;
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = input;
    // result is set as soon as the query returns a pair, so when a later map fails the failure is
    // reported and the result is still returned; the strategy fails only when the query gave no
    // pair.
    if (result != null) {
      term = result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;

  }
}
