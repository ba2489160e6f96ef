/*
 * Computes a weight with custom$Weight_0_0 and, when that fails, with default$Weight_0_0 on the
 * same input; it fails only when both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy { 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
    context.push("computeWeight_0_0");
    // Kept because term is overwritten with null when the custom attempt fails, and the fallback
    // needs the original.
    IStrategoTerm input = term;
    term = custom$Weight_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = default$Weight_0_0.instance.invoke(context, input);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  } 

  
}
