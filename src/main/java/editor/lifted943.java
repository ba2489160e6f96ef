/*
 * Runs two SQL generation steps on the same input term, the singular one first and then the plural
 * one, sharing sqlStrategy and the model and value references. Both outputs are discarded, and the
 * strategy returns its input term unchanged. A failing step is passed, with the stack frame names,
 * to report_failure_1_0. The whole strategy fails only if that reporting itself fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted943 extends Strategy
{ TermReference nameRef;
  TermReference labelRef;
  TermReference modelRef;
  TermReference listRef;
  TermReference valueRef;
  Strategy sqlStrategy;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = null;
    IStrategoTerm result = null;
    original = term;
    IStrategoTerm beforeSingular = term;
    term = generate$Singular$Sql_1_4.instance.invoke(context, term, sqlStrategy, modelRef.value, nameRef.value, labelRef.value, valueRef.value);
    if (term == null)
    {
        // on failure, report the current stack frames and exit
        term = beforeSingular;
        // A new reference holds the term that failed so that the report strategy can show it.
        TermReference failedSingular = new TermReference();
        if (failedSingular.value == null) failedSingular.value = term;
    	else if (failedSingular.value != term && !failedSingular.value.match(term)) return null;
        // The frame names become report_failure_1_0's input; if the primitive fails, the strategy
        // fails.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null) return null;
        LogFrameNames singularReport = new LogFrameNames();
        singularReport.frameRef = failedSingular;
        term = report_failure_1_0.instance.invoke(context, term, singularReport);
        if (term == null) return null;
    }
    // Restoring the input means the plural step sees the same term as the singular step, not the
    // singular output.
    term = original;
    // The result is fixed to the input here and returned at the end, whatever either step
    // produced.
    result = term;
    IStrategoTerm beforePlural = term;
    term = generate$Plural$Sql_1_3.instance.invoke(context, term, sqlStrategy, modelRef.value, listRef.value, valueRef.value);
    if (term == null)
    {
        term = beforePlural;
        TermReference failedPlural = new TermReference();
        if (failedPlural.value == null) failedPlural.value = term;
    	else if (failedPlural.value != term && !failedPlural.value.match(term)) return null;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null) return null;
        // The plural failure is reported through LogFrameNamesAlt rather than LogFrameNames.
        LogFrameNamesAlt pluralReport = new LogFrameNamesAlt();
        pluralReport.frameRef = failedPlural;
        term = report_failure_1_0.instance.invoke(context, term, pluralReport);
        if (term == null) return null;
    }
    term = result;
    return term;
  }
}
