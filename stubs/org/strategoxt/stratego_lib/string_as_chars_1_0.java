/* Stand-in for the Stratego library's string-as-chars (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_as_chars_1_0 extends Strategy {
  public static final string_as_chars_1_0 instance = new string_as_chars_1_0();

  /** Applies s to the characters of a string and makes a string of the result. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm chars = explode_string_0_0.instance.invoke(context, term);
    if (chars == null || (chars = s.invoke(context, chars)) == null) return null;
    return implode_string_0_0.instance.invoke(context, chars);
  }
}
