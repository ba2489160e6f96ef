/*
 * Removes every element of a list from a model, one element at a time. Each step passes the model
 * returned by remove$From$Model_0_1 on to the next. For a list [a, b] and model M, the first call
 * gives M1 from M and a, the recursive call gives M2 from M1 and b, and the empty tail then
 * returns M2. If any single removal fails, the whole strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  /**
   * current is the list of elements to remove and model is the term they are removed from; the
   * call depth grows by one for each list element.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm model)
  {
    context.push("removeAllFromModel_0_1");
    IStrategoTerm list = current;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm result = null;

    // Nothing left to remove: the model is the result
    if(list.getTermType() == IStrategoTerm.LIST && ((IStrategoList)list).isEmpty())
    {
      context.popOnSuccess();
      return model;
    }

    // Remove the head from the model, then the rest of the list from the new model
    if(list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)list).isEmpty())
    {
      head = ((IStrategoList)list).head();
      tail = ((IStrategoList)list).tail();
      result = remove$From$Model_0_1.instance.invoke(context, model, head);

      if(result != null)
      {
        // The tail is processed against the model that the head removal produced, not against the
        // original model.
        result = invoke(context, tail, result);

        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }

    // A second attempt that repeats the non-empty case, reached only after the first attempt
    // failed; here each failing step ends the strategy with null.
    if(list.getTermType() != IStrategoTerm.LIST || !((IStrategoList)list).isEmpty())
    {
      // A non-list input cannot be split, so it fails at this point.
      if(list.getTermType() != IStrategoTerm.LIST || ((IStrategoList)list).isEmpty())
      {
        context.popOnFailure();
        return null;
      }

      head = ((IStrategoList)list).head();
      tail = ((IStrategoList)list).tail();
      result = remove$From$Model_0_1.instance.invoke(context, model, head);

      if(result == null || (result = invoke(context, tail, result)) == null)
      {
        context.popOnFailure();
        return null;
      }

      context.popOnSuccess();
      return result;
    }

    context.popOnSuccess();
    return model;
  }
}
