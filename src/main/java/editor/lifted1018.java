/*
 * Applies remove$Att$Ann_0_1 to the input with editor_2.const119 as the term argument; its result
 * is returned, and null passes through as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1018 extends Strategy 
{ 
  /**
   * One shared instance; the class holds no state.
   */
  public static final lifted1018 instance = new lifted1018();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    term = remove$Att$Ann_0_1.instance.invoke(context, input, editor_2.const119);
    if(term == null) return null;
    return term;
  }
}
