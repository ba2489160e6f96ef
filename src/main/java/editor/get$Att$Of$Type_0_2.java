/*
 * Collects the attribute terms whose primitive type name equals typeName: first by scanning the
 * given type's own attribute list, then by looking up its supertype in the model and calling
 * itself on it. The two parts are concatenated into one fresh list. Only the first step can fail;
 * any break in the supertype chain just ends the search.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.strip_annos_0_0;

/**
 * get-Att-Of-Type(|typeName, model) on a type: the Atts of that type and of its supertypes in the
 * model whose type is PrimType(Name(typeName)), own attributes first. Fails on a term without
 * attributes.
 */
public class get$Att$Of$Type_0_2 extends Strategy
{
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("getAttOfType_0_2");
    IStrategoTerm type = term;
    term = type$Atts_0_0.instance.invoke(context, type);
    // A type without an attribute list fails here, before any supertype is consulted.
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> found = new ArrayList<IStrategoTerm>();
    for(IStrategoList atts = (IStrategoList)term; !atts.isEmpty(); atts = atts.tail())
    {
      // Attributes whose att$Type fails, or whose type is not PrimType(Name(_)), are skipped
      // silently, so declared-type references never match.
      IStrategoTerm attType = att$Type_0_0.instance.invoke(context, atts.head());
      if(attType != null && attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
      {
        IStrategoTerm name = attType.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          // Annotations are stripped so an annotated name string still matches typeName
          // structurally.
          name = strip_annos_0_0.instance.invoke(context, name.getSubterm(0));
          if(name == typeName || typeName.match(name))
            found.add(atts.head());
        }
      }
    }
    // inherited attributes come after the type's own
    term = type$Super_0_0.instance.invoke(context, type);
    // Each step below may fail (no supertype, unknown type, or supertype without attributes); the
    // result is then just the own attributes.
    if(term != null)
      term = get$Type_0_1.instance.invoke(context, model, term);
    if(term != null)
      term = invoke(context, term, typeName, model);
    if(term != null)
      for(IStrategoList atts = (IStrategoList)term; !atts.isEmpty(); atts = atts.tail())
        found.add(atts.head());
    // Example: B declares x of PrimType(Name("String")) and extends A, which declares y of the
    // same type; typeName "String" yields [x, y].
    term = factory.makeList(found.toArray(new IStrategoTerm[0]));
    context.popOnSuccess();
    return term;
  }
}
