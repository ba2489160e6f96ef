package editor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.repeat_1_0;

/**
 * gterm2sql(s | model): turns the objects of the generic store, together with the objects that the
 * ModelDatabase holds (these win for the same id), back into SQL statements for the tables of the
 * model, its inheritance flattened and its abstract types left out. s is applied to each statement,
 * type by type (generate-Sql-Per-Type). Returns the database.
 */
public class gterm2sql_1_1 extends Strategy 
{ 
  public static gterm2sql_1_1 instance = new gterm2sql_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("gterm2sql_1_1");
    term = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constStoreQuery);
    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm database = term.getSubterm(1);
      Map<String, IStrategoTerm> objects = objects(factory, term.getSubterm(0), database);
      term = repeat_1_0.instance.invoke(context, model, flatten$Inheritance$Pass_0_0.instance);
      if(term != null)
        term = remove$Abstract$Types_0_0.instance.invoke(context, term);
      if(objects != null && term != null && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        IStrategoTerm flatModel = term;
        // (type, the objects of just that type) for every type of the model
        List<IStrategoTerm> pairs = new ArrayList<>();
        for(IStrategoList types = (IStrategoList)flatModel.getSubterm(0); !types.isEmpty(); types = types.tail())
        {
          IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, types.head());
          List<IStrategoTerm> ofType = new ArrayList<>();
          for(IStrategoTerm object : objects.values())
            if(typeName != null && ((IStrategoAppl)object).getConstructor().getName().equals(((IStrategoString)typeName).stringValue()))
              ofType.add(object);
          pairs.add(factory.makeTuple(types.head(), factory.makeList(ofType.toArray(new IStrategoTerm[0]))));
        }
        GenerateSqlPerTypeStep perType = new GenerateSqlPerTypeStep();
        perType.l_x = new TermReference(flatModel);
        perType.s_a = s;
        term = map_1_0.instance.invoke(context, factory.makeList(pairs.toArray(new IStrategoTerm[0])), perType);
        if(term != null)
        {
          context.popOnSuccess();
          return database;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  /**
   * The objects type(id, [name(value), ...]) by id: from the store rows [id, type, name, value]
   * (name NULL for a row that only records the object), then those of the ModelDatabase. Null when
   * a row has another shape.
   */
  private static Map<String, IStrategoTerm> objects(ITermFactory factory, IStrategoTerm rows, IStrategoTerm database)
  {
    Map<String, IStrategoTerm> objects = new LinkedHashMap<>();
    Map<String, List<IStrategoTerm>> atts = new LinkedHashMap<>();
    for(int i = 0; i < rows.getSubtermCount(); i++)
    {
      IStrategoTerm row = rows.getSubterm(i);
      if(row.getSubtermCount() != 4 || row.getSubterm(1).getTermType() != IStrategoTerm.STRING
          || row.getSubterm(2).getTermType() != IStrategoTerm.STRING)
        return null;
      String id = row.getSubterm(0).toString();
      if(!atts.containsKey(id))
      {
        // the type and id for now; the attributes are added below
        objects.put(id, factory.makeTuple(row.getSubterm(1), row.getSubterm(0)));
        atts.put(id, new ArrayList<>());
      }
      if(!row.getSubterm(2).match(editor_2.const151))
        atts.get(id).add(factory.makeAppl(factory.makeConstructor(((IStrategoString)row.getSubterm(2)).stringValue(), 1), row.getSubterm(3)));
    }
    for(Map.Entry<String, IStrategoTerm> object : objects.entrySet())
    {
      IStrategoTerm typeAndId = object.getValue();
      object.setValue(factory.makeAppl(factory.makeConstructor(((IStrategoString)typeAndId.getSubterm(0)).stringValue(), 2),
        typeAndId.getSubterm(1), factory.makeList(atts.get(object.getKey()).toArray(new IStrategoTerm[0]))));
    }
    if(database.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)database).getConstructor())
    {
      IStrategoTerm held = database.getSubterm(2);
      for(int i = 0; held.getTermType() == IStrategoTerm.LIST && i < held.getSubtermCount(); i++)
        if(held.getSubterm(i).getTermType() == IStrategoTerm.APPL && held.getSubterm(i).getSubtermCount() == 2)
          objects.put(held.getSubterm(i).getSubterm(0).toString(), held.getSubterm(i));
    }
    return objects;
  }
}
