/*
 * Succeeds with a string whose characters include code 61: string_as_chars_1_0 hands lifted1004
 * the string as a list of character codes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

final class lifted1003 extends Strategy
{ 
  public static final lifted1003 instance = new lifted1003();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = string_as_chars_1_0.instance.invoke(context, term, lifted1004.instance);
    if(term == null) return null;
    return term;
  }
}
