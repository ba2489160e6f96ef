/*
 * Returns what get$Att$Ann_0_1 yields for the term with const210 and fails when that call fails.
 * Unlike lifted1054, the result replaces the input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1053 extends Strategy { 

  public static final lifted1053 instance = new lifted1053();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm input = null;
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const210);
    if(term == null) return null;
    return term;
  }

}
