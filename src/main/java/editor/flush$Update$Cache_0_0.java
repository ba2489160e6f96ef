package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.reverse_0_0;

/**
 * Runs the updates that cache$Update holds in a ModelDatabase(database, updates, model), oldest
 * first, and gives the ModelDatabase with an empty update list; with no updates the term stays as it
 * is. Fails when the updates cannot be run or the term is no ModelDatabase.
 */
public class flush$Update$Cache_0_0 extends Strategy 
{ 
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // Only an empty list returns the very same term; a non-list update field goes on to reverse.
      IStrategoTerm updates = term.getSubterm(1);
      if(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty())
      {
        context.popOnSuccess();
        return term;
      }
      // Database and model are taken from the input now, because the rebuilt ModelDatabase uses
      // these and not whatever running the updates returns.
      IStrategoTerm database = term.getSubterm(0);
      IStrategoTerm model = term.getSubterm(2);
      // The newest update is at the head of the list.
      updates = reverse_0_0.instance.invoke(context, updates);
      if(updates != null)
      {
        // The updates run against the whole ModelDatabase. Only success matters here, since the
        // result is replaced below.
        term = execute$Updates$Now_0_1.instance.invoke(context, term, updates);
        if(term != null)
        {
          // The update list is emptied, so flushing the result again returns it unchanged.
          term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{database, editor_2.constNil0, model});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
