/*
 * Removes one directory entry. The captured path and the input entry name are each converted to
 * strings, passed through string_replace_0_2, and concatenated around a constant. The resulting
 * path goes to rmdir_0_0 or, failing that, to remove_file_0_0. The strategy fails whenever a step
 * yields null.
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

final class lifted1013 extends Strategy 
{ 
  /**
   * A null value here makes invoke fail before any conversion is tried.
   */
  TermReference path; 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original = term;
    if(this.path.value == null) return null;
    term = this.path.value;
    // Convert the path to a string, reporting a failure if that is not possible
    IStrategoTerm beforeConcat = term;
    // Each conversion is tried on the unchanged term: the saved copy is put back after every
    // failed attempt, since failure leaves null in term.
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      term = beforeConcat;
      IStrategoTerm beforeIsString = term;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) {
        term = beforeIsString;
        IStrategoTerm beforeIntToString = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) {
          term = beforeIntToString;
          IStrategoTerm beforeRealToString = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) {
            term = beforeRealToString;
            IStrategoTerm unconverted = term;
            // Only after all four conversions fail: the frame names minus their head go to
            // report_failure_0_2 with const191. A non-list or empty list makes the strategy fail.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", unconverted, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null) return null;
            if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) return null;
            IStrategoTerm frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const191, unconverted);
            // A term returned by report_failure_0_2 takes the place of the converted string for
            // the steps that follow.
            if(term == null) return null;
          }
        }
      }
    }
    IStrategoTerm left = term;
    IStrategoTerm right = editor_2.const192;
    term = string_replace_0_2.instance.invoke(context, left, right, editor_2.const192);
    if(term == null) return null;
    // Kept aside because term is reused to convert the input entry name.
    IStrategoTerm directory = term;
    // Convert the input term to a string the same way
    term = original;
    IStrategoTerm beforeConcat2 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      term = beforeConcat2;
      IStrategoTerm beforeIsString2 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) {
        term = beforeIsString2;
        IStrategoTerm beforeIntToString2 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) {
          term = beforeIntToString2;
          IStrategoTerm beforeRealToString2 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) {
            term = beforeRealToString2;
            IStrategoTerm unconverted = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", unconverted, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null) return null;
            if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) return null;
            IStrategoTerm frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const191, unconverted);
            if(term == null) return null;
          }
        }
      }
    }
    left = term;
    right = editor_2.const192;
    // Occurrences of const192 in the entry name become const193.
    term = string_replace_0_2.instance.invoke(context, left, right, editor_2.const193);
    if(term == null) return null;
    // For a path "lib" and an entry "b" with no const192 text, the joined string is "lib", then
    // const194, then "b".
    term = factory.makeListCons(directory,
            factory.makeListCons(editor_2.const194,
            factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) return null;
    // The joined string is given an empty annotation list.
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    // Remove an empty directory with rmdir, otherwise fall back to removing a file
    IStrategoTerm target = term;
    term = empty_dir_0_0.instance.invoke(context, term);
    if(term != null) {
      term = rmdir_0_0.instance.invoke(context, term);
      if(term != null) return term;
    }
    // Runs when either directory step fails, using the joined path, not a result of those steps.
    term = remove_file_0_0.instance.invoke(context, target);
    if(term == null) return null;
    return term;
  }
}
