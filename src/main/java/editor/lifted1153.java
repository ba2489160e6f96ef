package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The message that report-Start prints when a step starts: the one bound in i_404.
 */
final class lifted1153 extends Strategy
{
  TermReference i_404;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is ignored; if i_404 holds no value, null comes back as failure.
    return i_404.value;
  }
}
