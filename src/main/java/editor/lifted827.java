package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the tables that hold references, named owner_attribute_target: [t] -> t when t does not
 * start with an underscore.
 */
final class lifted827 extends Strategy 
{ 
  public static final lifted827 instance = new lifted827();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm table = ((IStrategoList)term).head();
    // An underscored name fails here. This is the complement of lifted821, except for the store
    // table, which neither keeps.
    if(underscored_0_0.instance.invoke(context, table) != null)
      return null;
    return table;
  }
}
