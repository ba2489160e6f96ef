package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Start of the fold in make_set_1_0: the empty set.
 */
class lifted971 extends Strategy 
{ 
  public static final lifted971 instance = new lifted971();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Ignores the input: every call gives the same shared empty list.
    return editor_2.constNil0;
  }
}
