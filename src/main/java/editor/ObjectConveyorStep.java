package editor;

import org.strategoxt.lang._Fail;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The step of object$Conveyor on (object, database): for an object of the type, gives the database
 * after migrating the object and putting it back; for any other object, the database as it is.
 */
final class ObjectConveyorStep extends Strategy 
{ 
  Strategy migrate;
  Strategy before;
  Strategy flush;
  Strategy after;
  TermReference type;
  TermReference model;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only a pair (object, database) is accepted; anything else fails the step.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // An object not of the type passes the database through unchanged, so the fold goes on.
    if(instanceof_0_2.instance.invoke(context, term.getSubterm(0), type.value, model.value) == null)
      return term.getSubterm(1);
    // before, migrate and after run in this order on the pair. Any failure stops the chain, and
    // after must still give a pair.
    term = before.invoke(context, term);
    if(term != null)
      term = migrate.invoke(context, term);
    if(term != null)
      term = after.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm object = term.getSubterm(0);
    // The migrated object is written back into the database. flush runs last, on the updated
    // database.
    term = update$Object_1_1.instance.invoke(context, term.getSubterm(1), _Fail.instance, object);
    if(term == null)
      return null;
    return flush.invoke(context, term);
  }
}
