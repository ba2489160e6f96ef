package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Turns an M3 model MM([...]) into the SQL statements that create its tables, as a list of
 * strings. Every attribute is first annotated with the type it belongs to, which table and column
 * names are made from; a type hierarchy gets one table, the root type's (lifted1038), holding the
 * attributes of its subtypes too (lifted1039). A failing step is reported (lifted1040, lifted1041).
 */
public class m32schema_string_0_0 extends Strategy 
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    // Every exit below pops this frame: popOnSuccess on return, popOnFailure otherwise.
    context.push("m32schema_string_0_0");
    // Annotating first lets later steps see each attribute's owning type.
    term = annotate$Att$Source_0_0.instance.invoke(context, term);
    // Anything but an annotated MM(...) fails without a failure report.
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm model = term;
      TermReference modelRef = new TermReference(model);
      lifted1040 filterFailed = new lifted1040();
      filterFailed.z_363 = modelRef;
      // reporter follows the last step run, so a failure is reported against filter or map.
      Strategy reporter = filterFailed;
      term = filter_1_0.instance.invoke(context, model.getSubterm(0), lifted1038.instance);
      if(term != null)
      {
        lifted1039 inline = new lifted1039();
        inline.w_363 = modelRef;
        lifted1041 inlineFailed = new lifted1041();
        inlineFailed.z_363 = modelRef;
        reporter = inlineFailed;
        term = map_1_0.instance.invoke(context, term, inline);
      }
      if(term != null)
      {
        term = factory.makeAppl(editor_2._consMM_1, term);
        // The rebuilt model is both the input and the term argument.
        term = m3$Component2schema_0_1.instance.invoke(context, term, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        // Only a failing filter or map gets reported; a failing m3Component2schema fails without
        // report.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", model, Term.NO_STRATEGIES, Term.NO_TERMS);
        report_failure_1_0.instance.invoke(context, term, reporter);
      }
    }
    context.popOnFailure();
    return null;
  }
}
