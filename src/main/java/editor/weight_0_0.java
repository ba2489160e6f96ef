package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The weight of a transformation, or of a list of them (the product): the Weight annotation that
 * set$Weight$To$Anno stored, else computed by compute$Weight. Higher weights are simpler.
 */
public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("weight_0_0");
    // Kept because term becomes null when no Weight annotation was stored, and compute$Weight must
    // then start from the original input.
    IStrategoTerm input = term;
    term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = compute$Weight_0_0.instance.invoke(context, input);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
