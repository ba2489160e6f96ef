/*
 * Maps this closure's references onto the fields of a new lifted1356 and runs it on the current
 * term, returning its result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The same alternative as lifted1356, for the second copy of the rule in
 * derive$Transformation$List$Recursive_0_2_fragment_0, whose variables have other names.
 */
final class lifted1359 extends Strategy 
{ 
  TermReference j_580; 
  TermReference l_473; 
  TermReference m_473; 
  TermReference n_473; 
  TermReference p_473; 
  TermReference t_473; 
  TermReference u_473; 
  TermReference w_473; 
  TermReference x_473; 
  TermReference y_473; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The references themselves are passed, not their values, so what the delegate stores in
    // h_476, i_476 and k_476 then shows up in m_473, n_473 and p_473.
    lifted1356 alternative = new lifted1356();
    alternative.j_580 = j_580;
    alternative.g_476 = l_473;
    alternative.h_476 = m_473;
    alternative.i_476 = n_473;
    alternative.k_476 = p_473;
    alternative.o_476 = t_473;
    alternative.p_476 = u_473;
    alternative.r_476 = w_473;
    alternative.s_476 = x_473;
    alternative.t_476 = y_473;
    return alternative.invoke(context, term);
  }
}
