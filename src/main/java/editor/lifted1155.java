package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter step of remove$Weight$Anno_0_0: keeps an annotation of a Transformation unless it is Weight(_).
 */
class lifted1155 extends Strategy 
{ 
  /**
   * Not final: lifted1157 extends it to reuse this filter.
   */
  public static final lifted1155 instance = new lifted1155();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Returning null drops the element; anything but a Weight application is kept.
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consWeight_1) return null;
    return term;
  }
}
