package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * get-Atts(|name) on an object Type(id, [att(value), ...]): the values of its attributes named
 * name, in order; [] when it has none. Fails on a term that is not such an object.
 */
public class get$Atts_0_1 extends Strategy
{
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAtts_0_1");
    // The object needs exactly two fields with a list in the second, so Type(id) or a non-list
    // second field fails.
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      List<IStrategoTerm> values = new ArrayList<IStrategoTerm>();
      for(IStrategoList atts = (IStrategoList)term.getSubterm(1); !atts.isEmpty(); atts = atts.tail())
      {
        IStrategoTerm att = atts.head();
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
        // Only one-argument attributes count. name(a, b) is skipped even when its name matches.
        if(att.getSubtermCount() == 1 && (cons == name || cons.match(name)))
          values.add(att.getSubterm(0));
      }
      // Values keep attribute order and duplicates, e.g. [tags("a"), name("n"), tags("b")] gives
      // ["a", "b"] for "tags".
      term = context.getFactory().makeList(values.toArray(new IStrategoTerm[0]));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
