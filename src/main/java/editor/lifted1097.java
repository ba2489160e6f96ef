/*
 * Turns character codes into lines in three steps, each of which may fail: implode_string_0_0
 * joins the characters into one string, string_tokenize_0_1 cuts it at the characters of
 * constNewlineChars, and map_1_0 explodes each piece back into characters.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

final class lifted1097 extends Strategy 
{ 
  public static final lifted1097 instance = new lifted1097();

  // Splits the characters of one query's output into its non-empty lines, each a list of characters.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = implode_string_0_0.instance.invoke(context, term);
    // A null from either library call is returned at once, so no partial list escapes.
    if(term != null)
    {
      term = string_tokenize_0_1.instance.invoke(context, term, editor_2.constNewlineChars);
      if(term != null)
      {
        return map_1_0.instance.invoke(context, term, explode_string_0_0.instance);
      }
    }
    return null;
  }
}
