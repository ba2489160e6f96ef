/*
 * Unwraps a one-element list into its element; every other term fails with null, including a
 * non-list, an empty list or a longer list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A row of one column gives its value: [t] -> t.
 */
final class lifted831 extends Strategy 
{ 
  public static final lifted831 instance = new lifted831();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)term).tail();
      // The tail must be the empty list: for [a, b] the tail is [b], which is not empty, so the
      // term fails.
      if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
      {
        return ((IStrategoList)term).head();
      }
    }
    return null;
  }
}
