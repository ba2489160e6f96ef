/*
 * Succeeds with the empty list itself and fails on any other term, including non-empty lists.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * capitalize-First step on the characters of the empty string: [] stays [].
 */
final class lifted968 extends Strategy
{
  public static final lifted968 instance = new lifted968();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The same term object is returned, not a rebuilt list.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      return term;
    return null;
  }
}
