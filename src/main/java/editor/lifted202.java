package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted202 extends Strategy 
{ 
  /**
   * Shared instance; invoke keeps no state between calls.
   */
  public static final lifted202 instance = new lifted202();

  // Converts the query to a string; on failure reports an error for the original term.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    term = query$To$String_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // The conversion returns null on failure, so the input term is restored for the error
      // report.
      term = original;
      IStrategoTerm failed = null;
      failed = term;
      term = errf_0_1.instance.invoke(context, failed, editor_2.const8);
      // Failure propagates only if reporting the error also fails.
      if(term == null)
      {
        return null;
      }
    }
    return term;
  }
}
