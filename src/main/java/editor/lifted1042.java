/*
 * Succeeds when col$Name_0_1 under g_364 gives equal results for both parts of the input. _2_0
 * applies firstName and secondName, and eq_0_0 then requires a pair of equal terms. Both helpers
 * share the one g_364 reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1042 extends Strategy 
{ 

  TermReference g_364;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1044 secondName = new lifted1044();
    lifted1043 firstName = new lifted1043();
    secondName.g_364 = g_364;
    firstName.g_364 = g_364;
    term = _2_0.instance.invoke(context, term, firstName, secondName);
    if((term != null)) { term = eq_0_0.instance.invoke(context, term); if((term != null)) { return term; } else return null; };
    return null;
  }

}
