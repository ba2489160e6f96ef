/*
 * Filters a list with lifted1036 under the shared i_361 and x_575 references. An element is kept,
 * unchanged and in order, only when is$Removable$Inverse$Prop_0_2 fails on it; the elements that
 * check accepts are removed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted1035 extends Strategy 
{ 

  TermReference i_361;
  TermReference x_575;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1036 keepEach = new lifted1036();
    keepEach.i_361 = i_361;
    keepEach.x_575 = x_575;
    term = filter_1_0.instance.invoke(context, term, keepEach);
    if(term == null) return null;
    return term;
  }

}
