package editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * stored-Objects on a ModelDatabase(database, updates, objects): the pair (objects, database) of
 * the objects type(id, [name(value), ...]) in the generic store, from its rows [id, type, name,
 * value] (name NULL for a row that only records the object), and the database with its updates
 * run. Objects with the id of one that the ModelDatabase holds are left out: the held one stands
 * for them. Fails when the store cannot be read or a row has another shape.
 */
public class stored$Objects_0_0 extends Strategy
{
  public static stored$Objects_0_0 instance = new stored$Objects_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("storedObjects_0_0");
    // The query is run flushed, so pending updates are executed before the rows are read; the
    // result is (rows, database).
    term = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constStoreQuery);
    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(1).getTermType() == IStrategoTerm.APPL
        && editor_2._consModelDatabase_3 == ((IStrategoAppl)term.getSubterm(1)).getConstructor())
    {
      IStrategoTerm rows = term.getSubterm(0);
      IStrategoTerm database = term.getSubterm(1);
      IStrategoTerm held = database.getSubterm(2);
      Set<String> heldIds = new HashSet<>();
      // Held objects may be None, then no id is held back; only entries with two subterms count.
      for(int i = 0; held.getTermType() == IStrategoTerm.LIST && i < held.getSubtermCount(); i++)
        if(held.getSubterm(i).getSubtermCount() == 2)
          heldIds.add(held.getSubterm(i).getSubterm(0).toString());
      // by id: the first row of the object, and its attributes
      Map<String, IStrategoTerm> firstRows = new LinkedHashMap<>();
      Map<String, List<IStrategoTerm>> atts = new HashMap<>();
      for(int i = 0; i < rows.getSubtermCount(); i++)
      {
        IStrategoTerm row = rows.getSubterm(i);
        if(row.getSubtermCount() != 4 || row.getSubterm(1).getTermType() != IStrategoTerm.STRING
            || row.getSubterm(2).getTermType() != IStrategoTerm.STRING)
        {
          context.popOnFailure();
          return null;
        }
        // Ids are compared by their printed term, so a held id of another term type than the row's
        // id does not hold the row back.
        String id = row.getSubterm(0).toString();
        if(heldIds.contains(id))
          continue;
        // The first row of an id fixes the object's type and its place in the result; the type of
        // later rows is ignored.
        if(!firstRows.containsKey(id))
        {
          firstRows.put(id, row);
          atts.put(id, new ArrayList<>());
        }
        // A row whose name matches const151 only records the object and adds no attribute.
        if(!row.getSubterm(2).match(editor_2.const151))
          atts.get(id).add(factory.makeAppl(factory.makeConstructor(((IStrategoString)row.getSubterm(2)).stringValue(), 1), row.getSubterm(3)));
      }
      List<IStrategoTerm> objects = new ArrayList<>();
      // The LinkedHashMap keeps the objects in the order of their first rows.
      for(Map.Entry<String, IStrategoTerm> row : firstRows.entrySet())
        objects.add(factory.makeAppl(factory.makeConstructor(((IStrategoString)row.getValue().getSubterm(1)).stringValue(), 2),
          row.getValue().getSubterm(0), factory.makeList(atts.get(row.getKey()).toArray(new IStrategoTerm[0]))));
      term = factory.makeTuple(factory.makeList(objects.toArray(new IStrategoTerm[0])), database);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
