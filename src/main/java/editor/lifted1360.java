/*
 * Maps each reference of this closure onto a field of a new lifted1357 and returns what that
 * delegate gives for the current term, null included.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The same alternative as lifted1357, for the second copy of the rule in
 * derive$Transformation$List$Recursive_0_2_fragment_0, whose variables have other names.
 */
final class lifted1360 extends Strategy 
{ 
  TermReference j_580; 
  TermReference q_473; 
  TermReference r_473; 
  TermReference s_473; 
  TermReference t_473; 
  TermReference u_473; 
  TermReference w_473; 
  TermReference x_473; 
  TermReference y_473; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1357 alternative = new lifted1357();
    alternative.j_580 = j_580;
    // These are shared references, so the addition, the bound left and the rest that lifted1357
    // stores afterwards appear in q_473, r_473 and s_473.
    alternative.l_476 = q_473;
    alternative.m_476 = r_473;
    alternative.n_476 = s_473;
    alternative.o_476 = t_473;
    alternative.p_476 = u_473;
    alternative.r_476 = w_473;
    alternative.s_476 = x_473;
    alternative.t_476 = y_473;
    return alternative.invoke(context, term);
  }
}
