/*
 * Calls remove$Inverse$Properties$T_0_1 on the input, using the current properties value as term
 * argument; null from that call fails this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1024 extends Strategy 
{ 
  TermReference properties; 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, this.properties.value);
    if(term == null) return null;
    return term;
  }
}
