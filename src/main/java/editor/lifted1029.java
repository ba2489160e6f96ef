/*
 * Element step for lifted1028's map: it rewrites one term with remove$Inverse$Properties$T_0_1,
 * passing the current value of g_361, and it fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1029 extends Strategy 
{ 

  TermReference g_361;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, g_361.value);
    if(term == null) return null;
    return term;
  }

}
