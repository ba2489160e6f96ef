/*
 * Adds an owner entry, a _consOwner_1 term wrapping owner, to the annotation list of an attribute
 * built with _consAtt_3, whose three subterms are name, type and annotations. If get$Att$Ann_0_1
 * finds an annotation for const168, the attribute is rebuilt from its own three subterms.
 * Otherwise the new entry is prepended to the list. Any other constructor, or a third subterm that
 * is not a list, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    IStrategoTerm name = null;
    IStrategoTerm type = null;
    IStrategoTerm anns = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    { name = term.getSubterm(0);
      type = term.getSubterm(1);
      anns = term.getSubterm(2);
      IStrategoTerm beforeCheck = term;
      IStrategoTerm att = null;
      IStrategoTerm lookupSubject = null;
      att = term;
      lookupSubject = term;
      // An existing owner annotation leaves the attribute unchanged
      term = get$Att$Ann_0_1.instance.invoke(context, lookupSubject, editor_2.const168);
      if (term != null) 
      { term = att;
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { name, type, anns });
        context.popOnSuccess();
        return term;
      }
      term = beforeCheck;
      // checkListTail yields null when the annotation subterm is not a list, and that case falls
      // through to failure.
      IStrategoList anns_list = Term.checkListTail(anns);
      if (anns_list != null)
      { term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { name, type, termFactory.makeListCons(termFactory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[] { owner }), anns_list) });
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
