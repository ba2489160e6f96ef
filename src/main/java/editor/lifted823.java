package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step (table, database) -> database: moves the objects of the table into the generic store.
 */
final class lifted823 extends Strategy 
{ 
  public static final lifted823 instance = new lifted823();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only a pair passes, with the table first and the database second.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // A failed flatten fails the step, and the database is not changed.
    return flatten$Table_0_1.instance.invoke(context, term.getSubterm(0), term.getSubterm(1));
  }
}
