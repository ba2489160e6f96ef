package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * atts-To-String map step: att(value) -> the SQL text of value as a value of the type n_322.
 */
final class lifted954 extends Strategy
{
  TermReference n_322;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound n_322, or any arity other than one, fails.
    if(n_322.value == null || term.getSubtermCount() != 1)
      return null;
    // The pair (value, type) is rendered. If rendering fails, this map step fails.
    term = context.getFactory().makeTuple(term.getSubterm(0), n_322.value);
    return value$To$String_0_0.instance.invoke(context, term);
  }
}
