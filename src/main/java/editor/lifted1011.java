/*
 * Deletes one directory entry. The captured path and the input entry name are each made into a
 * string, edited with string_replace_0_2, and joined with a constant between them. The joined path
 * is then removed with rmdir_0_0 or remove_file_0_0. Any null result ends the strategy with null.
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

final class lifted1011 extends Strategy 
{ 
  /**
   * Must be bound before invoke; a null value makes the strategy fail at once.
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
    // The chain tries concat_strings, is_string, int_to_string and real_to_string in order. It
    // restores the previous term before each try, because a failed call leaves null in term.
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
            // Reached only when all four conversions fail. tail() drops the head of the frame-name
            // list and report_failure_0_2 gets the rest. An empty or non-list result fails the
            // strategy.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", unconverted, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null) return null;
            if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) return null;
            IStrategoTerm frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const186, unconverted);
            // If report_failure_0_2 returns a term, the following steps use it as the converted
            // value.
            if(term == null) return null;
          }
        }
      }
    }
    IStrategoTerm left = term;
    IStrategoTerm right = editor_2.const187;
    term = string_replace_0_2.instance.invoke(context, left, right, editor_2.const187);
    if(term == null) return null;
    // Saved because term is reused for the entry name below; it becomes the first element of the
    // joined list.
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
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const186, unconverted);
            if(term == null) return null;
          }
        }
      }
    }
    left = term;
    right = editor_2.const187;
    // In the entry name, const187 text is replaced by const188 before joining.
    term = string_replace_0_2.instance.invoke(context, left, right, editor_2.const188);
    if(term == null) return null;
    // concat_strings_0_0 flattens the list [directory, const189, name] into one string. A path
    // "src" and an entry "a" that contain no const187 text give "src", then const189, then "a",
    // run together.
    term = factory.makeListCons(directory,
            factory.makeListCons(editor_2.const189,
            factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) return null;
    // Replaces any annotations on the joined string with an empty list.
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    // Remove an empty directory with rmdir, otherwise fall back to removing a file
    IStrategoTerm target = term;
    term = empty_dir_0_0.instance.invoke(context, term);
    if(term != null) {
      term = rmdir_0_0.instance.invoke(context, term);
      if(term != null) return term;
    }
    // Reached when empty_dir_0_0 or rmdir_0_0 fails. The file removal gets the joined path itself,
    // and its failure fails the strategy.
    term = remove_file_0_0.instance.invoke(context, target);
    if(term == null) return null;
    return term;
  }
}
