/*
 * Prints a formatted error through err_0_1 and then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm fmt) {
    context.push("errf_0_1");
    // print the error, then always fail
    term = err_0_1.instance.invoke(context, term, fmt);
    // The err_0_1 result is ignored, so the strategy fails whether or not printing succeeded.
    context.popOnFailure();
    return null;

  }
}
