package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Element step of the fold in make_set_1_0: the singleton list of the element.
 */
final class lifted976 extends Strategy 
{ 
  public static final lifted976 instance = new lifted976();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeList(term);
  }
}
