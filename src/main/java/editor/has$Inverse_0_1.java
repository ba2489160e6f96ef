/*
 * Checks whether some attribute of the model points back to the given attribute as its inverse. It
 * reads the owning type's name from the attribute's annotations, then collects matching terms from
 * the whole model. Any hit keeps the attribute; none fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * Succeeds with the attribute Att(Name(a), _, _) of type T (its SourceTypeName annotation) when an
 * attribute of the model names it as its inverse, with an Inverse(Name(T), Name(a)) annotation.
 */
public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
  {
    context.push("hasInverse_0_1");
    IStrategoTerm att = term;
    // Anything but Att(Name(a), _, _) fails at once.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        // The annotation keyed by const221 must hold exactly one argument, the owning type;
        // without it the strategy fails.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const221);
        if(term != null)
        {
          // The collect predicate gets the type and the attribute name through its TermReference
          // fields; collect_all applies it across the whole model.
          lifted1076 isInverse = new lifted1076();
          isInverse.type = new TermReference(term);
          isInverse.att = new TermReference(name.getSubterm(0));
          term = collect_all_1_0.instance.invoke(context, model, isInverse);
          // One or more matches succeed, and the result is the input attribute itself, not the
          // collected terms; an empty list means no inverse.
          if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            context.popOnSuccess();
            return att;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
