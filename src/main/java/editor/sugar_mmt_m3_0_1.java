/*
 * Like the plain top-down sugaring, but the node strategy gets the model: a fresh lifted851 is
 * created for each call and holds model in a TermReference, so every node rewrite during the
 * traversal can read it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  { 
    lifted851 addr1 = new lifted851();
    // The model must be stored before the traversal starts, because topdown_1_0 calls addr1 on the
    // root first.
    addr1.l_258 = new TermReference(model);
    context.push("sugar_mmt_m3_0_1");
    term = topdown_1_0.instance.invoke(context, term, addr1);
    if (term == null) {
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  } 
}
