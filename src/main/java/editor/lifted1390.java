package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the tables that the generic store can restore, all but the store itself: [t] -> t.
 */
final class lifted1390 extends Strategy 
{ 
  public static final lifted1390 instance = new lifted1390();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-list or an empty list fails. Only the head is read, so [a, b] gives a.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm table = ((IStrategoList)term).head();
    // The store table itself fails here, so the caller's filter drops it.
    if(table.match(editor_2.constStoreTable))
      return null;
    return table;
  }
}
