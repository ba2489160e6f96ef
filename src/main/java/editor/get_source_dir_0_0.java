/*
 * Builds a folder path string from a (project, path) pair by cutting the file part off path and
 * putting project in front.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;

/**
 * From (project, path): the folder of the edited file, project/dirname(path).
 */
public class get_source_dir_0_0 extends Strategy 
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("get_source_dir_0_0");
    // Anything but a 2-tuple fails; project is not checked here, but concat_strings fails if a
    // part is no string.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm project = term.getSubterm(0);
      term = dirname_0_0.instance.invoke(context, term.getSubterm(1));
      if(term != null)
      {
        // The three parts are concatenated in order (project, the const189 separator, folder), so
        // a dirname or concat failure fails the whole strategy.
        term = concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(project, editor_2.const189, term));
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
