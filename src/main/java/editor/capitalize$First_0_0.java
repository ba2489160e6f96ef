/*
 * Rewrites the input string through its character list with string_as_chars_1_0. It applies
 * lifted967 first and, if that fails, lifted968 to the original string, failing only when both
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("capitalizeFirst_0_0");
    // Saved because a failed call leaves term null.
    IStrategoTerm var_stringChars = term;
    term = string_as_chars_1_0.instance.invoke(context, term, lifted967.instance);
    if (term == null) {
      // First rewrite of the characters failed; try the second one on the original string
      term = string_as_chars_1_0.instance.invoke(context, var_stringChars, lifted968.instance);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
