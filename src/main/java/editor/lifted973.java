package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Element step of the fold in make_set_1_0: the singleton list of the element.
 */
class lifted973 extends Strategy 
{ 
  public static final lifted973 instance = new lifted973();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Wraps any term, a list too, as the one element of a new list.
    return context.getFactory().makeList(term);
  }
}
