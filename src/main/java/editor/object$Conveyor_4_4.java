package editor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * object-Conveyor(migrate, before, flush, after | database, type, model, name): conveys database
 * through the objects of the type and its subtypes: those of the generic store of a ModelDatabase,
 * where the objects it holds win for the same id, or those of a list or Model([TypeBundle(...)]).
 * Each object goes with the database as (object, database) through before, migrate and after; the
 * changed object is put back with update-Object and flush runs on the database. Gives the last
 * database; fails when a step fails. The attribute name is not used here: migrate knows it.
 */
public class object$Conveyor_4_4 extends Strategy 
{ 
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy migrate, Strategy before, Strategy flush, Strategy after,
      IStrategoTerm database, IStrategoTerm type, IStrategoTerm model, IStrategoTerm name)
  {
    context.push("objectConveyor_4_4");
    ITermFactory factory = context.getFactory();
    // all objects, those of the generic store overridden by those the database holds; the step
    // skips the objects of other types
    Map<String, IStrategoTerm> all = new LinkedHashMap<String, IStrategoTerm>();
    IStrategoTerm held = term;
    // Only a ModelDatabase input has its stored objects gathered first; then database is replaced.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      term = stored$Objects_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // Keys are the printed form of each object's first child, so ids that print alike count as
      // one.
      for(int i = 0; i < term.getSubterm(0).getSubtermCount(); i++)
        all.put(term.getSubterm(0).getSubterm(i).getSubterm(0).toString(), term.getSubterm(0).getSubterm(i));
      // From here on the database from stored-Objects is used, and its third child holds the
      // objects.
      database = term.getSubterm(1);
      held = database.getSubterm(2);
    }
    // held objects: a list or Model([TypeBundle(typeName, objects), ...])
    List<IStrategoTerm> lists = new ArrayList<IStrategoTerm>();
    // Bundles without exactly two children are skipped.
    if(held.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)held).getConstructor())
    {
      for(int i = 0; i < held.getSubterm(0).getSubtermCount(); i++)
        if(held.getSubterm(0).getSubterm(i).getSubtermCount() == 2)
          lists.add(held.getSubterm(0).getSubterm(i).getSubterm(1));
    }
    else if(held.getTermType() == IStrategoTerm.LIST)
      lists.add(held);
    // A later object with the same key replaces the earlier one but keeps its first position, as
    // LinkedHashMap keeps insertion order.
    for(IStrategoTerm list : lists)
      for(int i = 0; list.getTermType() == IStrategoTerm.LIST && i < list.getSubtermCount(); i++)
        if(list.getSubterm(i).getSubtermCount() == 2)
          all.put(list.getSubterm(i).getSubterm(0).toString(), list.getSubterm(i));
    ObjectConveyorStep step = new ObjectConveyorStep();
    step.migrate = migrate;
    step.before = before;
    step.flush = flush;
    step.after = after;
    step.type = new TermReference(type);
    step.model = new TermReference(model);
    // Objects go through in map order, starting from database; the result is the database after
    // the last object.
    term = conveyor_1_1.instance.invoke(context, factory.makeList(all.values().toArray(new IStrategoTerm[0])), step, database);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
