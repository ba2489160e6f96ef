/*
 * Stateless strategy, used through its single instance, that builds a drop statement for one table
 * and runs it as an update on the database, returning whatever execute-Update returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step (table, database) -> database: drops the table.
 */
final class lifted1392 extends Strategy 
{ 
  public static final lifted1392 instance = new lifted1392();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Any term other than a two-element tuple fails, so only (table, database) pairs reach the
    // update.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // The statement is a list: constDropTable, then the table from subterm 0, with the list
    // constDropTableEnd as its tail.
    IStrategoTerm update = factory.makeListCons(editor_2.constDropTable, factory.makeListCons(term.getSubterm(0), (IStrategoList)editor_2.constDropTableEnd));
    return execute$Update_0_1.instance.invoke(context, term.getSubterm(1), update);
  }
}
