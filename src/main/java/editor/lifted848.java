package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Takes a pair (element, address) and annotates the element and everything below it with their
 * addresses, using the annotation name o_573.
 */
final class lifted848 extends Strategy 
{ 
  TermReference o_573; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // This needs a bound name and a pair of exactly two subterms: the element first, then its
    // address.
    if(o_573.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    return annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, term.getSubterm(0), term.getSubterm(1), o_573.value);
  }
}
