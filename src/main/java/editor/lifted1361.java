/*
 * Hands the current term to a new lifted1358 whose fields are this closure's references, and
 * returns its result unchanged, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The same alternative as lifted1358, for the second copy of the rule in
 * derive$Transformation$List$Recursive_0_2_fragment_0, whose variables have other names.
 */
final class lifted1361 extends Strategy 
{ 
  TermReference a_474; 
  TermReference i_580; 
  TermReference j_580; 
  TermReference t_473; 
  TermReference u_473; 
  TermReference v_473; 
  TermReference w_473; 
  TermReference x_473; 
  TermReference y_473; 
  TermReference z_473; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1358 alternative = new lifted1358();
    // Because a_474 is wired to v_476, the rest the delegate derives lands in a_474; the removal
    // likewise goes to v_473 and the bound left to z_473.
    alternative.v_476 = a_474;
    alternative.i_580 = i_580;
    alternative.j_580 = j_580;
    alternative.o_476 = t_473;
    alternative.p_476 = u_473;
    alternative.q_476 = v_473;
    alternative.r_476 = w_473;
    alternative.s_476 = x_473;
    alternative.t_476 = y_473;
    alternative.u_476 = z_473;
    return alternative.invoke(context, term);
  }
}
