/*
 * Replaces the current term with its col$Name_0_1 result under g_364's value, which is read at
 * call time. lifted1042 uses it as its first helper.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1043 extends Strategy 
{ 

  TermReference g_364;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = col$Name_0_1.instance.invoke(context, term, g_364.value);
    if(term == null) return null;
    return term;
  }

}
