/*
 * Builds an MM term from an Application term by turning each element of its second subterm, in
 * order, into a Type or SubType. Each entity's last subterm holds its properties, which go through
 * prop2m3 one by one. Any element that is not Entity or EntityNoSuper, or any property that
 * prop2m3 rejects, makes the whole strategy fail, and no partial MM is returned. EntityNoSuper
 * becomes Type with the generated id and the implicit attributes in front of its own. Entity
 * becomes SubType naming its super type and keeps only its own attributes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Turns the application's data model into the M3 model: MM([Type(Name(e), atts) |
 * SubType(Name(e), Name(super), atts)]), one per entity, its properties converted by prop2m3. A
 * root entity also gets the implicit attributes id (the primary key), DISCRIMINATOR and version.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("wdldm2m3_0_0");
    // Only an Application is handled; any other term fails here.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consApplication_2 == ((IStrategoAppl)term).getConstructor())
    {
      // One slot per entity keeps the entities' order, so three entities give an MM with three
      // types.
      IStrategoTerm[] types = new IStrategoTerm[term.getSubterm(1).getSubtermCount()];
      for(int i = 0; i < types.length; i++)
      {
        IStrategoTerm entity = term.getSubterm(1).getSubterm(i);
        // A non-application element gets a null constructor, which fails the check below instead
        // of failing the cast.
        IStrategoConstructor cons = entity.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)entity).getConstructor() : null;
        if(cons != editor_2._consEntity_3 && cons != editor_2._consEntityNoSuper_2)
        {
          context.popOnFailure();
          return null;
        }
        // Reading the last subterm fits both shapes. For EntityNoSuper (two subterms) that is
        // subterm 1, and for Entity (three subterms) it is subterm 2, because subterm 1 there is
        // the super type's name.
        IStrategoTerm atts = map_1_0.instance.invoke(context, entity.getSubterm(entity.getSubtermCount() - 1), prop2m3_0_0.instance);
        if(atts == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm name = factory.makeAppl(editor_2._consName_1, entity.getSubterm(0));
        // The id refers to the object itself: Att(Name("id"), DeclType(Name(e)), [.., PrimaryKey()]).
        IStrategoTerm id = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, editor_2.const45), factory.makeAppl(editor_2._consDeclType_1, name), editor_2.constPrimaryKeyAnnos);
        // The Type's list is the id followed by conc of the implicit attributes and the converted
        // properties.
        types[i] = cons == editor_2._consEntityNoSuper_2
          ? factory.makeAppl(editor_2._consType_2, name, factory.makeListCons(id, (IStrategoList)conc_0_0.instance.invoke(context, factory.makeTuple(editor_2.constImplicitAtts, atts))))
          : factory.makeAppl(editor_2._consSubType_3, name, factory.makeAppl(editor_2._consName_1, entity.getSubterm(1)), atts);
      }
      term = factory.makeAppl(editor_2._consMM_1, factory.makeList(types));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
