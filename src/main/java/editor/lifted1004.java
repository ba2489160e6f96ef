/*
 * Succeeds when lifted1005 accepts at least one element of the input through SRTS_one; for
 * lifted1003's character list, that means an element equal to 61.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;

final class lifted1004 extends Strategy
{ 
  public static final lifted1004 instance = new lifted1004();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = SRTS_one.instance.invoke(context, term, lifted1005.instance);
    if(term == null) return null;
    return term;
  }
}
