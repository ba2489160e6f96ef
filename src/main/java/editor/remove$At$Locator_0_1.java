/*
 * Evaluates a locator against the model and removes every element it yields. apath_eval_0_1 finds
 * the elements; if it fails, errf_0_1 is called with the locator and editor_2.const302, and its
 * result is used in their place. remove$All$From$Model_0_1 then removes the elements from the
 * model in list order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm locator)
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm model = current;
    IStrategoTerm result = null;
    result = apath_eval_0_1.instance.invoke(context, model, locator);

    if(result == null)
    {
      result = errf_0_1.instance.invoke(context, locator, editor_2.const302);
    }

    if(result != null)
    {
      // The found elements become current and the model becomes the term argument, matching the
      // parameter order of remove$All$From$Model_0_1.
      result = remove$All$From$Model_0_1.instance.invoke(context, result, model);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    // A second attempt with the same steps; here a failing lookup or a failing removal ends the
    // strategy with null.
    result = apath_eval_0_1.instance.invoke(context, model, locator);

    if(result == null)
    {
      result = errf_0_1.instance.invoke(context, locator, editor_2.const302);

      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    result = remove$All$From$Model_0_1.instance.invoke(context, result, model);

    if(result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
