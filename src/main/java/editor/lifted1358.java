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
 * heads: remove the old head p_476 at o_476 (as the fragment does when the new list is empty), then
 * go on with the old tail r_476 and the new list, at the same index, so again from i_580. The
 * removal q_476 must stay within the bound j_580; u_476 is the bound left and v_476 what the rest
 * gives. The alternative is put in front of the list of alternatives in term.
 */
final class lifted1358 extends Strategy 
{ 
  TermReference i_580; 
  TermReference j_580; 
  TermReference o_476; 
  TermReference p_476; 
  TermReference q_476; 
  TermReference r_476; 
  TermReference s_476; 
  TermReference t_476; 
  TermReference u_476; 
  TermReference v_476; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList alternatives = Term.checkListTail(term);
    // t_476 must be a list; the new head s_476 is put back on it below, since a removal does not
    // consume it.
    IStrategoList newTail = Term.checkListTail(t_476.value);
    if(alternatives == null || newTail == null) return null;
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{o_476.value,
        termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{p_476.value}), editor_2.constNil0});
    // The weight annotation is set before the bound check and the subtraction that follow.
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    // A removal that alone exceeds j_580 rules this alternative out before the rest is derived.
    if(term == null || bound$On$Weight_0_1.instance.invoke(context, term, j_580.value) == null) return null;
    q_476.value = term;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, q_476.value, j_580.value);
    if(term == null) return null;
    u_476.value = term;
    term = termFactory.makeTuple(r_476.value, termFactory.makeListCons(s_476.value, newTail));
    // The rest starts from i_580 rather than o_476, with the bound u_476 left after the removal.
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, i_580.value, u_476.value);
    // Both a failed derivation and a result that is not a list fail this alternative.
    IStrategoList rest = term == null ? null : Term.checkListTail(term);
    if(rest == null) return null;
    v_476.value = rest;
    // The removal leads its candidate, and the candidate goes in front of the earlier
    // alternatives.
    return termFactory.makeListCons(termFactory.makeListCons(q_476.value, rest), alternatives);
  }
}
