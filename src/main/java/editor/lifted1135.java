package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Rewrites an Att that carries the constPluralPlusAnno annotation: that annotation is replaced by the
 * cardinality annotations constPluralPlusCards, put in front of the others. Any other term is left
 * unchanged.
 */
final class lifted1135 extends Strategy 
{ 
  public static final lifted1135 instance = new lifted1135();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Other terms are returned rather than failed, so callers need no try around this.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return term;
    // try: an Att without the annotation is kept as it is
    IStrategoTerm annos = remove$Att$Ann_0_1.instance.invoke(context, term.getSubterm(2), editor_2.constPluralPlusAnno);
    // Null means remove$Att$Ann_0_1 failed, taken as the annotation being absent.
    if(annos == null)
      return term;
    // conc joins a pair of lists; the cardinality list comes first, then the remaining
    // annotations.
    annos = conc_0_0.instance.invoke(context, context.getFactory().makeTuple(editor_2.constPluralPlusCards, annos));
    if(annos == null)
      return term;
    // Subterms 0 and 1 are reused; only the annotation list is new.
    return context.getFactory().makeAppl(editor_2._consAtt_3, term.getSubterm(0), term.getSubterm(1), annos);
  }
}
