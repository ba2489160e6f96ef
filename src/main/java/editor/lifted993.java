package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * get-Cached-Temp-File step on the cache: succeeds with the entry (name, file) whose name is the one
 * bound in o_349.
 */
final class lifted993 extends Strategy
{
  TermReference o_349;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only pairs count as cache entries; other terms fail.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // When o_349 is unbound, the first entry binds the name; afterwards only entries with a
    // matching name pass.
    if(o_349.value == null)
      o_349.value = term.getSubterm(0);
    else if(o_349.value != term.getSubterm(0) && !o_349.value.match(term.getSubterm(0)))
      return null;
    return term;
  }
}
