/*
 * Applies remove$Att$Ann_0_1 to the input with editor_2.const124 as term argument; that result is
 * returned, and null means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1025 extends Strategy 
{ 
  /**
   * Stateless, so a single shared instance serves all callers.
   */
  public static final lifted1025 instance = new lifted1025();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    term = remove$Att$Ann_0_1.instance.invoke(context, input, editor_2.const124);
    if(term == null) return null;
    return term;
  }
}
