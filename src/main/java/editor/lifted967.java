/*
 * Uppercases the first element of a non-empty list with to_upper and keeps the rest of the list as
 * it is. A non-list, an empty list or a failing to_upper makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.to_upper_0_0;

/**
 * capitalize-First step on the characters of a string: [c | cs] -> [<to-upper> c | cs].
 */
final class lifted967 extends Strategy
{
  public static final lifted967 instance = new lifted967();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A null result means failure.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm first = to_upper_0_0.instance.invoke(context, ((IStrategoList)term).head());
    if(first == null)
      return null;
    // The original tail is reused, so only the head changes.
    return context.getFactory().makeListCons(first, ((IStrategoList)term).tail());
  }
}
