/*
 * Applies lifted841 to the whole term top-down with stratego_lib topdown_1_0, which visits each
 * node before its subterms and fails as a whole if the strategy fails at any node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_0_0 extends Strategy 
{ 
  public static sugar_mmt_0_0 instance = new sugar_mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("sugar_mmt_0_0");
    // A null result here means lifted841 failed at some node; no partial rewrite is returned.
    term = topdown_1_0.instance.invoke(context, term, lifted841.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  } 
}
