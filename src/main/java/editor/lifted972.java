package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Combining step of the fold in make_set_1_0: the union of a pair of lists (xs, ys), where an
 * element x of xs is left out when the equality i_575 succeeds on (x, y) for some y of ys.
 */
class lifted972 extends Strategy 
{ 
  Strategy i_575; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Fails unless the term is a pair of two lists.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoList ys = (IStrategoList)term.getSubterm(1);
    java.util.List<IStrategoTerm> result = new java.util.ArrayList<>();
    for(IStrategoList xs = (IStrategoList)term.getSubterm(0); !xs.isEmpty(); xs = xs.tail())
    {
      boolean found = false;
      // Scanning of ys stops at the first y that i_575 accepts; i_575 receives the tuple (x, y).
      for(IStrategoList l = ys; !found && !l.isEmpty(); l = l.tail())
        found = i_575.invoke(context, context.getFactory().makeTuple(xs.head(), l.head())) != null;
      if(!found)
        result.add(xs.head());
    }
    // All of ys follows the kept xs, e.g. ([1,2], [2,3]) gives [1,2,3]; duplicates inside one list
    // stay.
    for(IStrategoList l = ys; !l.isEmpty(); l = l.tail())
      result.add(l.head());
    return context.getFactory().makeList(result.toArray(new IStrategoTerm[0]));
  }
}
