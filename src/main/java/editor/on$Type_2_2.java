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
 * a whole. Fails when a rewrite fails or the term is neither.
 */
public class on$Type_2_2 extends Strategy
{
  public static on$Type_2_2 instance = new on$Type_2_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, Strategy other, IStrategoTerm type, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("onType_2_2");
    boolean isModel = term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor();
    IStrategoTerm list = isModel ? term.getSubterm(0) : term;
    IStrategoTerm typeName = isModel ? type$Name_0_0.instance.invoke(context, type) : type;
    if(list.getTermType() == IStrategoTerm.LIST && typeName != null)
    {
      IStrategoTerm[] elements = new IStrategoTerm[list.getSubtermCount()];
      IStrategoList rest = (IStrategoList)list;
      for(int i = 0; i < elements.length; i++, rest = rest.tail())
      {
        IStrategoTerm element = rest.head();
        if(!isModel && instanceof_0_2.instance.invoke(context, element, type, model) != null)
          element = s.invoke(context, element);
        else if(isModel && is$Sub$Bundle_0_2.instance.invoke(context, element, typeName, model) != null)
        {
          IStrategoTerm objects = map_1_0.instance.invoke(context, element.getSubterm(1), s);
          element = objects == null ? null : factory.replaceSubterms(element, new IStrategoTerm[]{element.getSubterm(0), objects});
        }
        else
          element = other.invoke(context, element);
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
}
