package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * Descendant axis in eval_0_1_fragment_0: collects, below and including one element of the
 * subject, every subterm that passes the test m_456 (through lifted1238).
 */
final class lifted1301 extends Strategy 
{ 
  TermReference m_456; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A fresh test per call, so each element gets its own closure; it must be bound before
    // collect_all runs.
    lifted1238 test = new lifted1238();
    test.v_467 = m_456;
    return collect_all_1_0.instance.invoke(context, term, test);
  }
}
