/*
 * Applies a fresh lifted92 under try_1_0, so the input passes through unchanged when lifted92
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted91 extends Strategy 
{ 
  TermReference resultRef; 
  Strategy strategy; 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm x = null;
    lifted92 tryStrategy = null;
    tryStrategy = new lifted92();
    tryStrategy.strategy = strategy;
    // resultRef becomes lifted92's constructorRef, so both share a single binding.
    tryStrategy.constructorRef = resultRef;
    x = try_1_0.instance.invoke(context, currentTerm, tryStrategy);
    // try_1_0 falls back to its input when its argument fails, so this branch covers only a
    // failure of try_1_0 itself.
    if (x == null)
    {
      return null;
    }
    return x;
  }
}
