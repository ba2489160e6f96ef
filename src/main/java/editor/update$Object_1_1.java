package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * update-Object(s | obj) on the objects: the object with the identifier of obj becomes the result
 * of s on it, or obj when s fails; when no object has that identifier, obj is added. The objects
 * are a list, Model([TypeBundle(typeName, objects), ...]) or those of a ModelDatabase(database,
 * updates, objects), where None stands for no objects.
 */
public class update$Object_1_1 extends Strategy 
{ 
  public static update$Object_1_1 instance = new update$Object_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm obj)
  {
    ITermFactory factory = context.getFactory();
    context.push("updateObject_1_1");
    IStrategoTerm result = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm objects = term.getSubterm(2);
      // None counts as an empty list, so the object is added to it.
      if(objects.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)objects).getConstructor())
        objects = editor_2.constNil0;
      // The list branch adds obj when nothing matches, so this fails only when that add fails.
      objects = invoke(context, objects, s, obj);
      if(objects != null)
        result = factory.replaceSubterms(term, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), objects});
    }
    else if(term.getTermType() == IStrategoTerm.LIST)
    {
      result = replace(context, term, s, obj);
    }
    else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      // the object is looked for in every bundle
      IStrategoTerm[] bundles = elements(term.getSubterm(0));
      // Only the first bundle holding an object with the identifier is changed; the loop stops
      // once result is set.
      for(int i = 0; i < bundles.length && result == null; i++)
      {
        IStrategoTerm bundle = bundles[i];
        if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor())
        {
          IStrategoTerm objects = replace(context, bundle.getSubterm(1), s, obj);
          if(objects != null)
          {
            bundles[i] = factory.replaceSubterms(bundle, new IStrategoTerm[]{bundle.getSubterm(0), objects});
            result = factory.replaceSubterms(term, new IStrategoTerm[]{factory.replaceSubterms(term.getSubterm(0), bundles)});
          }
        }
      }
    }
    // no object with that identifier: obj is added
    if(result == null && (term.getTermType() == IStrategoTerm.LIST
        || term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor()))
      result = add$Object_0_1.instance.invoke(context, term, obj);
    // A ModelDatabase whose objects could not be updated fails here; it gets no second add.
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  /** The list with the object of obj's identifier updated, or null when no object has it. */
  private IStrategoTerm replace(Context context, IStrategoTerm list, Strategy s, IStrategoTerm obj)
  {
    if(list.getTermType() != IStrategoTerm.LIST)
      return null;
    // Without an identifier for obj nothing can match, so null is returned and the caller adds
    // obj.
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, obj);
    IStrategoTerm[] objects = elements(list);
    for(int i = 0; id != null && i < objects.length; i++)
    {
      IStrategoTerm other = get$Object$Id_0_0.instance.invoke(context, objects[i]);
      // The identical term is tried before a structural match.
      if(other != null && (other == id || id.match(other)))
      {
        IStrategoTerm updated = s.invoke(context, objects[i]);
        // When s fails, obj replaces the object instead of the update failing.
        objects[i] = updated != null ? updated : obj;
        // Only the first object with the identifier is updated.
        return context.getFactory().replaceSubterms(list, objects);
      }
    }
    return null;
  }

  /**
   * The elements are copied into an array so one can be replaced and the list rebuilt.
   */
  private static IStrategoTerm[] elements(IStrategoTerm list)
  {
    IStrategoTerm[] result = new IStrategoTerm[list.getSubtermCount()];
    IStrategoList rest = (IStrategoList)list;
    for(int i = 0; i < result.length; i++, rest = rest.tail())
      result[i] = rest.head();
    return result;
  }
}
