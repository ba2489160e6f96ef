package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * get-Att-Ann(|name): the first annotation whose constructor is name, e.g. MinCard(1) for
 * "MinCard", taken from the annotation list of an Att term or from an annotation list itself.
 * Fails when there is none.
 */
public class get$Att$Ann_0_1 extends Strategy
{
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAttAnn_0_1");
    // Att(name, type, annos) keeps its annotations in the third field. Any other term is searched
    // only if it is itself a list.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      term = term.getSubterm(2);
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList annos = (IStrategoList)term; !annos.isEmpty(); annos = annos.tail())
      {
        IStrategoTerm anno = annos.head();
        // Matching is on the constructor name only, so the annotation's arguments are never
        // compared.
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", anno, Term.NO_STRATEGIES, new IStrategoTerm[]{anno});
        // The first match in list order wins, and later annotations with the same name are
        // ignored.
        if(cons == name || cons.match(name))
        {
          context.popOnSuccess();
          return anno;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
