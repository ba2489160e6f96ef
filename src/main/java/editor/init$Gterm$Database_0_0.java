package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes a new, empty generic store in the database: the table of (id, type, name, value) rows
 * that flatten-hibernate-database fills and gterm2sql reads. A store left by an earlier run is
 * dropped first.
 */
public class init$Gterm$Database_0_0 extends Strategy 
{ 
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("initGtermDatabase_0_0");
    // The statements run strictly in order. If the drop fails, the create is never tried and the
    // whole strategy fails.
    term = execute$Update_0_1.instance.invoke(context, term, editor_2.constDropStore);
    if(term != null)
    {
      // This runs only after a successful drop, so the new store starts with no rows.
      term = execute$Update_0_1.instance.invoke(context, term, editor_2.constCreateStore);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
