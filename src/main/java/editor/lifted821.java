package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the tables that hold objects: [t] -> t when t starts with an underscore and is not the
 * generic store itself.
 */
final class lifted821 extends Strategy 
{ 
  public static final lifted821 instance = new lifted821();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A term that is not a list, or an empty row, fails and so drops out. Only the head is read.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm table = ((IStrategoList)term).head();
    // The store table is underscored but is still excluded, so lifted827 keeps it neither.
    if(underscored_0_0.instance.invoke(context, table) == null || table.match(editor_2.constStoreTable))
      return null;
    return table;
  }
}
