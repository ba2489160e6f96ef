package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.make_set_0_0;

/**
 * Step of derive$Transformation_0_2 over the candidate lists of transformations before the simplest
 * is chosen: each candidate keeps every transformation once (arguments of a term that share a
 * constructor name get the same path, so they can give the same transformation twice).
 */
class lifted1340 extends Strategy 
{ 
  public static final lifted1340 instance = new lifted1340();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // make_set keeps each transformation once, so two arguments at one path that give the same
    // transformation count once.
    return make_set_0_0.instance.invoke(context, term);
  }
}
