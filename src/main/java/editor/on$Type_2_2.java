package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * on-Type(s, other | type, model) on the objects: s rewrites each object of the type or one of its
 * subtypes in the model, other each other object. The objects are a list, or
 * Model([TypeBundle(typeName, objects), ...]), where other rewrites the bundles of other types as
 * a whole, or a ModelDatabase(database, updates, objects): there the objects of the generic store
 * and those that it holds are rewritten. Fails when a rewrite fails or the term is none of these.
 */
public class on$Type_2_2 extends Strategy
{
  public static on$Type_2_2 instance = new on$Type_2_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, Strategy other, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("onType_2_2");
    // A ModelDatabase is handled apart because its objects are spread over the store and the
    // objects it holds.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      term = onDatabase(context, term, s, other, type, model);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
    boolean isModel = term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor();
    IStrategoTerm list = isModel ? term.getSubterm(0) : term;
    // In a Model bundles are chosen by type name, so the name is derived from type, and a type
    // without a name fails the strategy; a plain list tests each object against the type itself.
    IStrategoTerm typeName = isModel ? type$Name_0_0.instance.invoke(context, type) : type;
    if(list.getTermType() == IStrategoTerm.LIST && typeName != null)
    {
      IStrategoTerm[] elements = new IStrategoTerm[list.getSubtermCount()];
      IStrategoList rest = (IStrategoList)list;
      for(int i = 0; i < elements.length; i++, rest = rest.tail())
      {
        IStrategoTerm element = rest.head();
        // instanceof also accepts objects of subtypes.
        if(!isModel && instanceof_0_2.instance.invoke(context, element, type, model) != null)
          element = s.invoke(context, element);
        else if(isModel && is$Sub$Bundle_0_2.instance.invoke(context, element, typeName, model) != null)
        {
          // Every object of the bundle goes through s; one failure fails the bundle and so the
          // whole strategy.
          IStrategoTerm objects = map_1_0.instance.invoke(context, element.getSubterm(1), s);
          element = objects == null ? null : factory.replaceSubterms(element, new IStrategoTerm[]{element.getSubterm(0), objects});
        }
        else
          element = other.invoke(context, element);
        // Any failing rewrite fails the whole strategy; no partly rewritten term is returned.
        if(element == null)
        {
          context.popOnFailure();
          return null;
        }
        elements[i] = element;
      }
      list = factory.replaceSubterms(list, elements);
      term = isModel ? factory.replaceSubterms(term, new IStrategoTerm[]{list}) : list;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

  /**
   * The ModelDatabase with the objects that it holds rewritten, and the rows of each object in the
   * store that is rewritten to another replaced by updates that take the values as parameters.
   */
  private IStrategoTerm onDatabase(Context context, IStrategoTerm term, Strategy s, Strategy other, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm stored = stored$Objects_0_0.instance.invoke(context, term);
    // The stored objects are rewritten as a plain list by this same strategy.
    IStrategoTerm objects = stored == null ? null : invoke(context, stored.getSubterm(0), s, other, type, model);
    if(objects == null)
      return null;
    IStrategoTerm database = stored.getSubterm(1);
    IStrategoTerm held = database.getSubterm(2);
    // None stands for nothing held and is kept; otherwise the held objects are rewritten too, and
    // their failure fails everything.
    if(!(held.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)held).getConstructor())
        && (held = invoke(context, held, s, other, type, model)) == null)
      return null;
    IStrategoList before = (IStrategoList)stored.getSubterm(0);
    // The rewritten and original lists are walked in step, which relies on the list branch keeping
    // length and order.
    for(IStrategoList after = (IStrategoList)objects; !after.isEmpty(); after = after.tail(), before = before.tail())
    {
      IStrategoTerm object = after.head();
      // An unchanged object causes no update.
      if(object.match(before.head()))
        continue;
      // A changed object must still have the shape type(id, [name(value), ...]) for its rows to be
      // written.
      if(object.getTermType() != IStrategoTerm.APPL || object.getSubtermCount() != 2 || object.getSubterm(1).getTermType() != IStrategoTerm.LIST)
        return null;
      // The id comes from the original object, so a rewrite that changes the id still replaces the
      // rows under the old id.
      IStrategoTerm id = before.head().getSubterm(0);
      IStrategoTerm typeName = factory.makeString(((IStrategoAppl)object).getConstructor().getName());
      // The rows are deleted under the old type name and inserted under the new one, so a rewrite
      // may also change the type.
      database = execute$Update_0_1.instance.invoke(context, database, factory.annotateTerm(editor_2.constStoreDeleteObject,
        factory.makeList(id, factory.makeString(((IStrategoAppl)before.head()).getConstructor().getName()))));
      // The database is threaded through each update; a failed update ends the loop and fails the
      // strategy.
      for(IStrategoList atts = (IStrategoList)object.getSubterm(1); database != null && !atts.isEmpty(); atts = atts.tail())
      {
        if(atts.head().getTermType() != IStrategoTerm.APPL || atts.head().getSubtermCount() != 1)
          return null;
        database = execute$Update_0_1.instance.invoke(context, database, factory.annotateTerm(editor_2.constStoreInsertValue,
          factory.makeList(id, typeName, factory.makeString(((IStrategoAppl)atts.head()).getConstructor().getName()), atts.head().getSubterm(0))));
      }
      if(database == null)
        return null;
    }
    // The rewritten held objects are put back into the updated database.
    return factory.replaceSubterms(database, new IStrategoTerm[]{database.getSubterm(0), database.getSubterm(1), held});
  }
}
