package editor;

import java.util.ArrayList;
import java.util.List;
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
    term = stored$Objects_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // stored-Objects gives (objects, database). That database is what this strategy returns,
      // unchanged.
      IStrategoTerm database = term.getSubterm(1);
      // the objects of the store, then those that the ModelDatabase holds
      List<IStrategoTerm> objects = new ArrayList<>();
      for(IStrategoList list = (IStrategoList)term.getSubterm(0); !list.isEmpty(); list = list.tail())
        objects.add(list.head());
      // Only two-field applications from the third field of the database are added. Anything else
      // there is skipped.
      IStrategoTerm held = database.getSubterm(2);
      for(int i = 0; held.getTermType() == IStrategoTerm.LIST && i < held.getSubtermCount(); i++)
        if(held.getSubterm(i).getTermType() == IStrategoTerm.APPL && held.getSubterm(i).getSubtermCount() == 2)
          objects.add(held.getSubterm(i));
      // Inheritance passes repeat until one fails, so each type carries all it inherits before
      // abstract types are removed.
      term = repeat_1_0.instance.invoke(context, model, flatten$Inheritance$Pass_0_0.instance);
      if(term != null)
        term = remove$Abstract$Types_0_0.instance.invoke(context, term);
      // The flattened model must hold its types as a list in the first field, or the strategy
      // fails.
      if(term != null && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        IStrategoTerm flatModel = term;
        // (type, the objects of just that type) for every type of the model
        List<IStrategoTerm> pairs = new ArrayList<>();
        for(IStrategoList types = (IStrategoList)flatModel.getSubterm(0); !types.isEmpty(); types = types.tail())
        {
          // Objects join a type when their constructor name equals the type name. Objects of
          // abstract or unknown types join no pair and produce no SQL, and a type without a name
          // gets an empty list.
          IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, types.head());
          List<IStrategoTerm> ofType = new ArrayList<>();
          for(IStrategoTerm object : objects)
            if(typeName != null && ((IStrategoAppl)object).getConstructor().getName().equals(((IStrategoString)typeName).stringValue()))
              ofType.add(object);
          pairs.add(factory.makeTuple(types.head(), factory.makeList(ofType.toArray(new IStrategoTerm[0]))));
        }
        GenerateSqlPerTypeStep perType = new GenerateSqlPerTypeStep();
        perType.l_x = new TermReference(flatModel);
        perType.s_a = s;
        // s is used only through perType. If the statements of any one type fail, the whole
        // strategy fails.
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
}
