package editor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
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
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      term = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constStoreQuery);
      if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      database = term.getSubterm(1);
      held = database.getSubterm(2);
      // rows [id, type, name, value], name NULL for the row that only records the object
      Map<String, List<IStrategoTerm>> atts = new LinkedHashMap<String, List<IStrategoTerm>>();
      for(int i = 0; i < term.getSubterm(0).getSubtermCount(); i++)
      {
        IStrategoTerm row = term.getSubterm(0).getSubterm(i);
        if(row.getSubtermCount() != 4 || row.getSubterm(1).getTermType() != IStrategoTerm.STRING || row.getSubterm(2).getTermType() != IStrategoTerm.STRING)
          continue;
        String id = row.getSubterm(0).toString();
        if(!atts.containsKey(id))
        {
          all.put(id, factory.makeTuple(row.getSubterm(1), row.getSubterm(0)));
          atts.put(id, new ArrayList<IStrategoTerm>());
        }
        if(!row.getSubterm(2).match(editor_2.const151))
          atts.get(id).add(factory.makeAppl(factory.makeConstructor(((IStrategoString)row.getSubterm(2)).stringValue(), 1), row.getSubterm(3)));
      }
      for(Map.Entry<String, IStrategoTerm> object : all.entrySet())
        object.setValue(factory.makeAppl(factory.makeConstructor(((IStrategoString)object.getValue().getSubterm(0)).stringValue(), 2),
            object.getValue().getSubterm(1), factory.makeList(atts.get(object.getKey()).toArray(new IStrategoTerm[0]))));
    }
    // held objects: a list or Model([TypeBundle(typeName, objects), ...])
    List<IStrategoTerm> lists = new ArrayList<IStrategoTerm>();
    if(held.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)held).getConstructor())
    {
      for(int i = 0; i < held.getSubterm(0).getSubtermCount(); i++)
        if(held.getSubterm(0).getSubterm(i).getSubtermCount() == 2)
          lists.add(held.getSubterm(0).getSubterm(i).getSubterm(1));
    }
    else if(held.getTermType() == IStrategoTerm.LIST)
      lists.add(held);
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
