/*
 * Applies lifted1363, built with s in its m_814 field, to all children of the current term through
 * SRTS_all, then applies s to the rebuilt term; a null from either step makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class k_814 extends Strategy
{
  public static final k_814 instance = new k_814();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {  
    lifted1363 lifted1363_s = new lifted1363();
    lifted1363_s.m_814 = s;
    current = SRTS_all.instance.invoke(context, current, lifted1363_s);
    if(current != null)
    {
      current = s.invoke(context, current);
      if(current != null)
        return current;
    }
      
    return null;
  }
}
