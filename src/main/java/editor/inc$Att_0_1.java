package editor;

import java.math.BigInteger;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.inc_0_0;

/**
 * inc-Att(|Att(Name(n), type, anns)) on an object: makes the value of its attribute n the next
 * one, an integer plus one, a string with its trailing number plus one ("a" -> "a1", "a1" ->
 * "a2"). Fails when the object has no such attribute or its value is neither.
 */
public class inc$Att_0_1 extends Strategy
{
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    context.push("incAtt_0_1");
    IStrategoTerm object = term;
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, att);
    IStrategoTerm value = name == null ? null : get$Att_0_1.instance.invoke(context, object, name);
    IStrategoTerm next = null;
    // A missing attribute or any value that is neither an integer nor a string leaves next null,
    // which falls through to failure.
    if(value != null && value.getTermType() == IStrategoTerm.INT)
      next = inc_0_0.instance.invoke(context, value);
    else if(value != null && value.getTermType() == IStrategoTerm.STRING)
    {
      String text = ((IStrategoString)value).stringValue();
      int digits = text.length();
      // Walks back over the trailing digits. For "a19", digits stops at 1, so the prefix is "a"
      // and the number is 19.
      while(digits > 0 && Character.isDigit(text.charAt(digits - 1)))
        digits--;
      // No trailing digits counts as zero, so "a" becomes "a1" and "" becomes "1". Leading zeros
      // are lost: "a09" becomes "a10". BigInteger avoids overflow on long digit runs.
      BigInteger number = digits == text.length() ? BigInteger.ZERO : new BigInteger(text.substring(digits));
      next = context.getFactory().makeString(text.substring(0, digits) + number.add(BigInteger.ONE));
    }
    if(next != null)
    {
      term = set$Att_0_3.instance.invoke(context, object, name, value, next);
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
