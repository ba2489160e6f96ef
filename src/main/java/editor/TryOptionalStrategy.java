package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies a fresh lifted95, given the captured s_strategy and l_constructor, to the current term
 * through try_1_0.
 */
final class TryOptionalStrategy extends Strategy
{ 
  TermReference l_constructor;
  Strategy s_strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;

    // A new lifted95 is built on each call and given this closure's fields. try_1_0 falls back to
    // the input term when lifted95 fails, so that failure alone does not make this method return
    // null.
    lifted95 attempt = new lifted95();
    attempt.s_strategy = s_strategy;
    attempt.l_constructor = l_constructor;
    result = try_1_0.instance.invoke(context, term, attempt);
    if (result != null)
    {
      return result;
    }
    
    return null;
  }

}
