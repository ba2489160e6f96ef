/*
 * Makes sure a directory exists by testing the input path with file_exists and calling mkdir only
 * when that test fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

public class ensure_dir_exists_0_0 extends Strategy 
{ 
  public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("ensure_dir_exists_0_0");
    IStrategoTerm dir = term;
    // dir keeps the path because a failed file_exists leaves term null; when file_exists succeeds,
    // its result is returned.
    term = file_exists_0_0.instance.invoke(context, term);
    if (term == null) {
      // the directory is missing, so create it
      term = mkdir_0_0.instance.invoke(context, dir);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;

  }
}
