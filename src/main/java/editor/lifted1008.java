/*
 * Removes a filesystem path joined from the value in k_356, the string editor_2.const189 and the
 * input term. Each part becomes a string through the first of concat_strings_0_0, is_string_0_0,
 * int_to_string_0_0 and real_to_string_0_0 that succeeds, with report_failure_0_2 as a last step,
 * and is then passed through string_replace_0_2. The path goes to rmdir_0_0 when empty_dir_0_0
 * succeeds, and otherwise, including when rmdir_0_0 fails, to remove_file_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.rmdir_0_0;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted1008 extends Strategy
{ 
  /**
   * Read but never assigned in this class; invoke fails at once with null when its value is null.
   */
  TermReference k_356;

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    // The input is kept here because term is reused to convert the k_356 value first.
    IStrategoTerm entry = term;
    IStrategoTerm dir;
    if (k_356.value == null)
    {
      return null;
    }

    // Convert the captured directory to a string, reporting a failure otherwise
    term = k_356.value;
    // before restores the unconverted value for each fallback, since a failed converter leaves
    // term null.
    IStrategoTerm before = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = before;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = before;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = before;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = before;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            // Without a non-empty list of frame names, the strategy fails instead of reporting.
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              return null;
            }
            // tail drops the first frame name; report_failure_0_2 receives the rest, the message
            // constant editor_2.const186 and the term that no converter accepted.
            IStrategoTerm frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const186, failed);
            // If reporting returns a term, that term continues as the converted text.
            if (term == null)
            {
              return null;
            }
          }
        }
      }
    }
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const187);
    if (term == null)
    {
      return null;
    }
    dir = term;

    // Convert the entry name to a string in the same way
    term = entry;
    before = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = before;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = before;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = before;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = before;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              return null;
            }
            IStrategoTerm frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const186, failed);
            if (term == null)
            {
              return null;
            }
          }
        }
      }
    }
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const187, editor_2.const188);
    if (term == null)
    {
      return null;
    }

    // Builds the three-element list of dir, editor_2.const189 and the converted input, then joins
    // it; for example, dir "d" and input "f" give "d", then const189's text, then "f".
    term = factory.makeListCons(dir,
        factory.makeListCons(editor_2.const189,
        factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    {
      return null;
    }
    // The joined string's annotations are replaced with those given by editor_2.constNil0.
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));

    // Remove the path as a directory when empty-dir succeeds, otherwise as a file
    IStrategoTerm path = term;
    // path is saved because rmdir_0_0 receives empty_dir_0_0's result, while remove_file_0_0 needs
    // the path itself.
    term = empty_dir_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = rmdir_0_0.instance.invoke(context, term);
      if (term != null)
      {
        return term;
      }
    }
    term = remove_file_0_0.instance.invoke(context, path);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
