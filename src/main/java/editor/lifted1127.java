/*
 * Passes the current term and the values of l_k, l_v and l_acc to query$Cache$Put_0_3, returning
 * its result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1127 extends Strategy
{ 
  /**
   * Filled by the creating strategy before invoke and read without a check.
   */
  TermReference l_k;
  TermReference l_v;
  TermReference l_acc;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;

    result = query$Cache$Put_0_3.instance.invoke(context, term, l_k.value, l_v.value, l_acc.value);
    if (result != null)
    {
      return result;
    }
    
    return null;
  }

}
