package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Alternative of derive$Transformation$List$Recursive_0_2_fragment_0 for two lists with different
 * heads: turn the old head p_476 into the new head s_476 (below the path g_476), then go on with the
 * tails r_476 and t_476 at the next index o_476. The alternative k_476 (the transformations of the
 * heads h_476, then those of the tails, derived with the bound i_476 left of j_580) is put in front
 * of the list of alternatives in term.
 */
final class lifted1356 extends Strategy 
{ 
  TermReference g_476; 
  TermReference h_476; 
  TermReference i_476; 
  TermReference j_580; 
  TermReference k_476; 
  TermReference o_476; 
  TermReference p_476; 
  TermReference r_476; 
  TermReference s_476; 
  TermReference t_476; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // term must be a list of alternatives; anything else fails this alternative before any
    // derivation runs.
    IStrategoList alternatives = Term.checkListTail(term);
    if(alternatives == null) return null;
    term = derive$Transformation_0_2.instance.invoke(context, termFactory.makeTuple(p_476.value, s_476.value), g_476.value, j_580.value);
    // The head transformation alone must fit within j_580, otherwise the tails are never explored.
    if(term == null || bound$On$Weight_0_1.instance.invoke(context, term, j_580.value) == null) return null;
    h_476.value = term;
    // The tails only get what is left of the bound once the head's cost is subtracted.
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, h_476.value, j_580.value);
    if(term == null) return null;
    i_476.value = term;
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, termFactory.makeTuple(r_476.value, t_476.value), o_476.value, i_476.value);
    if(term == null) return null;
    // Head transformations come first, then those of the tails, joined into the single candidate
    // k_476.
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(h_476.value, term));
    if(term == null) return null;
    k_476.value = term;
    return termFactory.makeListCons(k_476.value, alternatives);
  }
}
