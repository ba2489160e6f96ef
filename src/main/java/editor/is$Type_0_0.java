/*
 * Succeeds when type$Name can produce a name for the input, and returns the input unchanged;
 * otherwise it returns null. The call is tried up to three times on the same input before the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("isType_0_0");
    IStrategoTerm input = term;
    term = type$Name_0_0.instance.invoke(context, input);
    if(term == null)
      {
        term = type$Name_0_0.instance.invoke(context, input);
        if(term == null)
          {
            term = type$Name_0_0.instance.invoke(context, input);
            if(term == null)
              {
                context.popOnFailure();
                return null;
              }
          }
      }
    // term held the name, so restoring input makes the type itself the result.
    term = input;
    context.popOnSuccess();
    return term;
  }
}
