package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of updates that cache$Update keeps before it flushes them; the database term is not
 * used.
 */
public class max$Cache$Size_0_0 extends Strategy 
{ 
  public static max$Cache$Size_0_0 instance = new max$Cache$Size_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("maxCacheSize_0_0");
    // The input is discarded; every call gives the same constant and never fails.
    term = editor_2.constMaxCacheSize;
    context.popOnSuccess();
    return term;
  }
}
