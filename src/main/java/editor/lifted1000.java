/*
 * Succeeds, returning its input unchanged, when lifted1001 succeeds on at least one direct
 * subterm, which SRTS_one tries child by child; otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;

final class lifted1000 extends Strategy
{ 
  public static final lifted1000 instance = new lifted1000();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = SRTS_one.instance.invoke(context, term, lifted1001.instance);
    if(term == null) return null;
    return term;
  }
}
