package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * remove-Type filter step: keeps an object unless its type, its constructor, is g_572.
 */
final class lifted719 extends Strategy
{
  /**
   * Must be bound before invoke; the field must be non-null.
   */
  TermReference g_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Compared by constructor alone, so the object's arguments do not matter.
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound g_572 drops nothing; an object of that type fails, which removes it.
    if(g_572.value != null && (cons == g_572.value || g_572.value.match(cons)))
      return null;
    return term;
  }
}
