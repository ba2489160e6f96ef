/*
 * Removes a type from the input and supports three forms of input. The database form is tried
 * first: a list of editor_2.const64 and the type, followed by the elements of
 * editor_2.constCons15, is run with execute$Update_0_1 on the input, and the update cache is then
 * flushed. This is tried four times. After that, filter_1_0 with lifted719 is tried, then
 * $Model_1_0 with lifted720, and a last database attempt ends the chain. Both lifted strategies
 * read the type through their g_572 field.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    // The reference is shared with lifted719 and lifted720.
    TermReference typeRef = new TermReference(type);
    context.push("removeType_0_1");
    IStrategoTerm input = current;
    IStrategoTerm result = null;

    // Remove the type from a model database through an update query
    if(typeRef.value != null)
    {
      result = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));
      // The input goes to execute$Update_0_1 directly, as the database. Later attempts run only if
      // this call or the flush fails.
      result = execute$Update_0_1.instance.invoke(context, input, result);

      if(result != null)
      {
        result = flush$Update$Cache_0_0.instance.invoke(context, result);

        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }

    // Second database attempt, with the same steps as the first.
    if(typeRef.value != null)
    {
      result = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));
      result = execute$Update_0_1.instance.invoke(context, input, result);

      if(result != null)
      {
        result = flush$Update$Cache_0_0.instance.invoke(context, result);

        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }

    if(typeRef.value != null)
    {
      result = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));
      result = execute$Update_0_1.instance.invoke(context, input, result);

      if(result != null)
      {
        result = flush$Update$Cache_0_0.instance.invoke(context, result);

        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }

    if(typeRef.value != null)
    {
      result = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));
      result = execute$Update_0_1.instance.invoke(context, input, result);

      if(result != null)
      {
        result = flush$Update$Cache_0_0.instance.invoke(context, result);

        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }

    // filter_1_0 succeeds on a list even when it drops every element, so a list input normally
    // ends here.
    lifted719 lifted719_0 = new lifted719();
    lifted719_0.g_572 = typeRef;
    result = filter_1_0.instance.invoke(context, input, lifted719_0);

    if(result == null)
    {
      lifted720 lifted720_0 = new lifted720();
      lifted720_0.g_572 = typeRef;
      // Tried only when filtering failed.
      result = $Model_1_0.instance.invoke(context, input, lifted720_0);

      if(result == null)
      {
        // A null type skips the final update and fails the strategy.
        if(typeRef.value == null)
        {
          context.popOnFailure();
          return null;
        }

        result = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(typeRef.value, (IStrategoList)editor_2.constCons15));
        result = execute$Update_0_1.instance.invoke(context, input, result);

        // The flush runs only if the update succeeded; a failure in either step ends the strategy
        // with null.
        if(result == null || (result = flush$Update$Cache_0_0.instance.invoke(context, result)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }

    context.popOnSuccess();
    return result;
  }
}
