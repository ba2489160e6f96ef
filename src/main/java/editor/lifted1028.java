/*
 * Runs lifted1029 on every list element through map_1_0 and shares its own g_361 reference with
 * that step; if any element fails, the whole map fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1028 extends Strategy 
{ 

  TermReference g_361;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1029 removeEach = new lifted1029();
    // Must be assigned before map_1_0 runs, because each element call reads g_361.value.
    removeEach.g_361 = g_361;
    term = map_1_0.instance.invoke(context, term, removeEach);
    if(term == null) return null;
    return term;
  }

}
