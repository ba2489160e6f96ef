package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * annotate-identifier step: annotates the term with u_575(id) for a new identifier id.
 */
class lifted990 extends Strategy
{
  TermReference u_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm id = get$New$Identifier_0_0.instance.invoke(context, term);
    // Fails before annotating when no new identifier comes or u_575 is unbound.
    if(id == null || u_575.value == null)
      return null;
    return create_anno_0_2.instance.invoke(context, term, u_575.value, id);
  }
}
