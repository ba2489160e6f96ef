/*
 * Runs the same get$Att$Ann_0_1 lookup with const210 as lifted1053, but only as a test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Succeeds with the unchanged term if the annotation lookup succeeds.
final class lifted1054 extends Strategy { 

  public static final lifted1054 instance = new lifted1054();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = null;
    IStrategoTerm input = null;
     original = term; 
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const210);
    if(term == null) return null;
    // Restoring the original drops the lookup result; without this line callers would receive it,
    // as they do from lifted1053.
    term = original;
    return term;
  }

}
