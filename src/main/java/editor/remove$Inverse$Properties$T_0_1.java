/*
 * Applies lifted strategies to a type term in one of two forms, passing each the input term and
 * the argument. $Type_2_0 is tried first, with _Id and lifted1026, which receives the input in
 * l_361 and the argument in x_575. If that fails, $Sub$Type_3_0 is tried with _Id twice and
 * lifted1030, which receives them in i_361 and x_575. The first success is returned; if both fail,
 * the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm argument)
  {
    // The argument is shared with both lifted strategies through x_575.
    TermReference argumentRef = new TermReference(argument);
    context.push("removeInversePropertiesT_0_1");
    IStrategoTerm input = current;
    IStrategoTerm result = null;
    // The new reference starts empty, so the input is bound to it and the match test that follows
    // always passes.
    TermReference typeRef = new TermReference();

    if(typeRef.value == null)
    {
      typeRef.value = input;
    }

    if(typeRef.value == input || typeRef.value.match(input))
    {
      lifted1026 lifted1026_0 = new lifted1026();
      lifted1026_0.l_361 = typeRef;
      lifted1026_0.x_575 = argumentRef;
      result = $Type_2_0.instance.invoke(context, input, _Id.instance, lifted1026_0);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    // This is also a fresh, empty reference, so it binds the input and the mismatch branch is not
    // taken.
    TermReference subTypeRef = new TermReference();

    if(subTypeRef.value == null)
    {
      subTypeRef.value = input;
    }
    else if(subTypeRef.value != input && !subTypeRef.value.match(input))
    {
      context.popOnFailure();
      return null;
    }

    lifted1030 lifted1030_0 = new lifted1030();
    lifted1030_0.i_361 = subTypeRef;
    lifted1030_0.x_575 = argumentRef;
    result = $Sub$Type_3_0.instance.invoke(context, input, _Id.instance, _Id.instance, lifted1030_0);

    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
