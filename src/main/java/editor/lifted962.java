/*
 * Returns a term unchanged unless it is an application whose constructor is one of three
 * abstract-type constants, in which case it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * remove-Abstract-Types filter step: keeps a type unless it is an AbstractType or AbstractSubType.
 */
final class lifted962 extends Strategy
{
  public static final lifted962 instance = new lifted962();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A term that is not an application gets a null constructor, which matches none of the
    // constants, so it is kept.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Constructors are compared by identity against the two AbstractType constants and the
    // AbstractSubType constant.
    if(cons == editor_2._consAbstractType_2 || cons == editor_2._consAbstractType_3 || cons == editor_2._consAbstractSubType_3)
      return null;
    return term;
  }
}
