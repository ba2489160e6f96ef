package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the term only when it is a Globalization node, which desugaring should have
 * removed.
 */
final class lifted840 extends Strategy 
{ 
  public static final lifted840 instance = new lifted840();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The constructor is compared by identity. Lists and other appl terms fail.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor())
      return term;
    return null;
  }
}
