package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step (column, database) -> database: moves the values of the column of the table bound
 * in p_249 into the generic store.
 */
final class lifted826 extends Strategy 
{ 
  TermReference p_249;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The term must be a pair, and the table must be bound in p_249, before flattening.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || p_249.value == null)
      return null;
    // The arguments are the column, then the database, then the table.
    return flatten$Column_0_2.instance.invoke(context, term.getSubterm(0), term.getSubterm(1), p_249.value);
  }
}
