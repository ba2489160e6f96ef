package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * get-Att-Ann-Value(|name): the single argument of the annotation that get-Att-Ann finds, e.g. 1
 * for MinCard(1). Fails when there is no such annotation or it has another arity.
 */
public class get$Att$Ann$Value_0_1 extends Strategy
{
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAttAnnValue_0_1");
    term = get$Att$Ann_0_1.instance.invoke(context, term, name);
    // The annotation must be an application of arity 1, so MinCard(1, 2) or a bare string fails,
    // as does a missing annotation.
    if(term != null && term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 1)
    {
      term = term.getSubterm(0);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
