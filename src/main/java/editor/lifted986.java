package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * delete-anno step on an annotation list: drops the annotations whose constructor is p_575.
 */
final class lifted986 extends Strategy
{
  TermReference p_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // lifted156 keeps an annotation unless its constructor is the given one
    lifted156 keep = new lifted156();
    // The filter shares the p_575 reference itself, so it sees its value at filter time.
    keep.e_570 = p_575;
    return filter_1_0.instance.invoke(context, term, keep);
  }
}
