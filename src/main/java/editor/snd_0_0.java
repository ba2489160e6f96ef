/*
 * Returns the second element of a list that has at least two elements, or the second field of a
 * two-field tuple, and fails otherwise. For example, [a, b, c] gives b and (a, b) gives b. The
 * inputs [a], an empty list, (a, b, c) and a string all return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
  public static snd_0_0 instance = new snd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm originalTerm = term;
    IStrategoTerm second = null;
    // [_, x | _] -> x
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm tail = ((IStrategoList)term).tail();
      // The tail must also be non-empty, so a one-element list fails here and moves on to the
      // tuple case.
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
      {
        second = ((IStrategoList)tail).head();
        term = second;
        return term;
      }
    }
    term = originalTerm;
    IStrategoTerm beforeTuple = term;
    IStrategoTerm tupleSecond = null;
    // (_, x) -> x
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      tupleSecond = term.getSubterm(1);
      term = tupleSecond;
    }
    else
    {
      term = beforeTuple;
      IStrategoTerm beforeRetry = term;
      IStrategoTerm retrySecond = null;
      // Repeats the list test on the same unchanged term; after that, the tuple test alone decides
      // between success and failure.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
        {
          retrySecond = ((IStrategoList)tail).head();
          term = retrySecond;
          return term;
        }
      }
      term = beforeRetry;
      IStrategoTerm retryTupleSecond = null;
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.push("snd_0_0");
        context.popOnFailure();
        return null;
      }
      retryTupleSecond = term.getSubterm(1);
      term = retryTupleSecond;
    }
    return term;
  }
  
}
