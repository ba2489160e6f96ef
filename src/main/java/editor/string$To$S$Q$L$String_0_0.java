/*
 * Converts a string with regular$String$To$S$Q$L$String, and only if that fails, with
 * special$String$To$S$Q$L$String on the same input; it fails when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("stringToSQLString_0_0");
    IStrategoTerm originalTerm = term;
    term = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if (term == null)
    {
      // originalTerm is passed because the failed call left null in term.
      term = special$String$To$S$Q$L$String_0_0.instance.invoke(context, originalTerm);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
  
}
