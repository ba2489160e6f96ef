/*
 * Collects through collect_all the results of lifted1238 on the subterms where it succeeds, with
 * each evaluation using the term bound in v_467.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1237 extends Strategy 
{ 
  TermReference v_467; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1238 evalStrategy = new lifted1238();
    // Shares the reference object itself, so the helper sees whatever v_467 is bound to when it
    // runs.
    evalStrategy.v_467 = v_467;
    term = collect_all_1_0.instance.invoke(context, term, evalStrategy);
    if (term == null) return null;
    return term;
  }
}
