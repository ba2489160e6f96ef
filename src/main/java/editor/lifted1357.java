package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Alternative of derive$Transformation$List$Recursive_0_2_fragment_0 for two lists with different
 * heads: add the new head s_476 at the old head p_476's index path o_476, before it, then go on
 * with the old list and the new tail t_476 at the next index. The addition l_476 must stay within
 * the bound j_580; m_476 is the bound left and n_476 what the rest gives. The alternative is put in front of the list of alternatives in term.
 */
final class lifted1357 extends Strategy 
{ 
  TermReference j_580; 
  TermReference l_476; 
  TermReference m_476; 
  TermReference n_476; 
  TermReference o_476; 
  TermReference p_476; 
  TermReference r_476; 
  TermReference s_476; 
  TermReference t_476; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList alternatives = Term.checkListTail(term);
    // r_476 must be a list; the old head p_476 is put back on it below, since an addition does not
    // consume it.
    IStrategoList oldTail = Term.checkListTail(r_476.value);
    if(alternatives == null || oldTail == null) return null;
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{o_476.value,
        termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{s_476.value}), editor_2.constNil0});
    // The weight annotation is set before the bound check and the subtraction that follow.
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    // An addition that alone exceeds j_580 rules this alternative out before the rest is derived.
    if(term == null || bound$On$Weight_0_1.instance.invoke(context, term, j_580.value) == null) return null;
    l_476.value = term;
    // The rest is derived only with the bound left after the addition's cost.
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, l_476.value, j_580.value);
    if(term == null) return null;
    m_476.value = term;
    term = termFactory.makeTuple(termFactory.makeListCons(p_476.value, oldTail), t_476.value);
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, o_476.value, m_476.value);
    // Both a failed derivation and a result that is not a list fail this alternative.
    IStrategoList rest = term == null ? null : Term.checkListTail(term);
    if(rest == null) return null;
    n_476.value = rest;
    // The addition leads its candidate, and the candidate goes in front of the earlier
    // alternatives.
    return termFactory.makeListCons(termFactory.makeListCons(l_476.value, rest), alternatives);
  }
}
