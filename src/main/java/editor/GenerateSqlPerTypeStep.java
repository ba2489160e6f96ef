/*
 * Closure that forwards the current term to generate$Sql$Per$Type_1_1 with the captured strategy
 * s_a and l_x's current value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GenerateSqlPerTypeStep extends Strategy
{ 
  /**
   * Must be assigned before invoke, since l_x.value is read on each call.
   */
  TermReference l_x;
  Strategy s_a;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;

    result = generate$Sql$Per$Type_1_1.instance.invoke(context, term, s_a, l_x.value);
    if (result != null)
    {
      return result;
    }
    
    return null;
  }

}
