package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * find-Object-With-Attribute(|name, value, type, model) on the objects: the pair (matches, objects)
 * where matches are the objects of the type or its subtypes that have value among the values of
 * their attribute name. The objects are a list, Model([TypeBundle(typeName, objects), ...]) or a
 * ModelDatabase(database, updates, objects), where the objects of the generic store and those that
 * it holds are searched, and which is given back with its updates run. Fails on any other term.
 */
public class find$Object$With$Attribute_0_4 extends Strategy
{
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm value, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("findObjectWithAttribute_0_4");
    IStrategoTerm objects = term;
    List<IStrategoTerm> candidates = new ArrayList<IStrategoTerm>();
    // A ModelDatabase is searched in two parts: first the objects from stored$Objects_0_0, then
    // its own objects.
    if(objects.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)objects).getConstructor())
    {
      // stored$Objects_0_0 gives a pair. Its first part is the stored objects. Its second part is
      // the ModelDatabase after its updates run, and that database is what comes back in the
      // result.
      IStrategoTerm stored = stored$Objects_0_0.instance.invoke(context, term);
      if(stored == null)
      {
        context.popOnFailure();
        return null;
      }
      for(IStrategoList list = (IStrategoList)stored.getSubterm(0); !list.isEmpty(); list = list.tail())
        candidates.add(list.head());
      term = stored.getSubterm(1);
      // The third subterm, the database's objects, is then searched like a plain Model, list or
      // None.
      objects = term.getSubterm(2);
    }
    if(objects.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)objects).getConstructor()
        && objects.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      // Bundles that are not pairs with a list second are skipped rather than failing the search.
      for(IStrategoList bundles = (IStrategoList)objects.getSubterm(0); !bundles.isEmpty(); bundles = bundles.tail())
        if(bundles.head().getSubtermCount() == 2 && bundles.head().getSubterm(1).getTermType() == IStrategoTerm.LIST)
          for(IStrategoList list = (IStrategoList)bundles.head().getSubterm(1); !list.isEmpty(); list = list.tail())
            candidates.add(list.head());
    }
    else if(objects.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList list = (IStrategoList)objects; !list.isEmpty(); list = list.tail())
        candidates.add(list.head());
    }
    else if(!(objects.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)objects).getConstructor()))
    {
      // Neither a Model, a list nor None: the search fails. None leaves no candidates and gives an
      // empty match list.
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> matches = new ArrayList<IStrategoTerm>();
    for(IStrategoTerm object : candidates)
    {
      // Objects of other types, or without the attribute, are skipped, not failed on.
      if(instanceof_0_2.instance.invoke(context, object, type, model) == null)
        continue;
      IStrategoTerm values = get$Atts_0_1.instance.invoke(context, object, name);
      if(values == null)
        continue;
      // Identity is tested before match. One matching value is enough, so each object is added at
      // most once.
      for(IStrategoList list = (IStrategoList)values; !list.isEmpty(); list = list.tail())
        if(list.head() == value || value.match(list.head()))
        {
          matches.add(object);
          break;
        }
    }
    // Matches keep candidate order, stored objects first. If two of five candidates match, the
    // result is ([o2, o4], term).
    term = factory.makeTuple(factory.makeList(matches.toArray(new IStrategoTerm[0])), term);
    context.popOnSuccess();
    return term;
  }
}
