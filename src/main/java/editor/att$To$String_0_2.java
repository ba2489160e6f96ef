/*
 * Renders attributes to a list with atts$To$String_0_2 under the two term arguments, then keeps
 * that list's first element via getfirst_1_0 with _Id.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class att$To$String_0_2 extends Strategy
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm filterArg, IStrategoTerm mapArg)
  {
    context.push("attToString_0_2");
    term = atts$To$String_0_2.instance.invoke(context, term, filterArg, mapArg);
    if(term != null)
    {
      // With _Id every element succeeds, so a list [a, b] yields a and an empty list fails.
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
