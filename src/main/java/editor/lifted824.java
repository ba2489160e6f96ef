package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps the columns that hold attributes: a row [name | _] of the column listing gives name,
 * unless it is the id, discriminator or version column.
 */
final class lifted824 extends Strategy 
{ 
  public static final lifted824 instance = new lifted824();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A term that is not a list, or an empty row, fails. Only the first element, the name,
    // matters.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm column = ((IStrategoList)term).head();
    // Any of the three excluded names fails the row. The comparison is structural, not by
    // identity.
    if(column.match(editor_2.const45) || column.match(editor_2.const146) || column.match(editor_2.const145))
      return null;
    return column;
  }
}
