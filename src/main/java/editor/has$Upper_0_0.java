/*
 * Scans a string character by character and stops at the first upper case character found.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, with the string unchanged, when the string has an upper case letter.
 */
public class has$Upper_0_0 extends Strategy 
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("hasUpper_0_0");
    // Non-string terms fail; the empty string also fails because the loop never runs. Example:
    // "fooBar" succeeds at 'B', "foo" fails.
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      String text = ((IStrategoString)term).stringValue();
      for(int i = 0; i < text.length(); i++)
        if(Character.isUpperCase(text.charAt(i)))
        {
          context.popOnSuccess();
          return term;
        }
    }
    context.popOnFailure();
    return null;
  }
}
