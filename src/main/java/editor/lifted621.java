package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.strip_annos_0_0;

/**
 * On the objects of the database: drops the annotations that fix their identifiers.
 */
class lifted621 extends Strategy 
{ 
  /**
   * Not final: lifted624, lifted627, lifted630 and lifted633 extend it and reuse this body.
   */
  public static final lifted621 instance = new lifted621();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return strip_annos_0_0.instance.invoke(context, term);
  }
}
