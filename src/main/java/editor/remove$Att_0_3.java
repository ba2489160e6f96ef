/*
 * Removes an attribute from the subtype selected by _cons and id, and supports three forms of
 * input. When is$Model$Database_0_0 accepts the input, the query from get$Sub$Type$Query_0_1 is
 * placed in an update list with the attribute and constants from editor_2. That list is run
 * through execute$Update_0_1 and then flush$Update$Cache_0_0. A list input, or a term built with
 * editor_2._consModel_1, is instead handed to on$Type_1_2 with lifted754 or lifted755, which read
 * the attribute through their s_572 field. The database path is tried four times before the list
 * and Model cases, and once more as the final attempt, where any failing step fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  /**
   * _cons and id are passed unchanged both to the query builder and to on$Type_1_2.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm attribute, IStrategoTerm _cons, IStrategoTerm id)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference attributeRef = new TermReference(attribute);
    context.push("removeAtt_0_3");
    IStrategoTerm input = current;
    IStrategoTerm database = null;
    IStrategoTerm query = null;
    IStrategoTerm result = null;

    // On a model database the attribute is removed through an update query
    database = is$Model$Database_0_0.instance.invoke(context, input);

    if(database != null)
    {
      query = get$Sub$Type$Query_0_1.instance.invoke(context, _cons, id);

      if(query != null)
      {
        // attributeRef.value is null only when the caller passed a null attribute; in that case no
        // update list is built.
        if(attributeRef.value != null)
        {
          // The update list holds editor_2.const68, the attribute, editor_2.const26,
          // editor_2.const50 and the query, followed by the elements of editor_2.constCons13.
          result = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
          // execute$Update_0_1 takes the database as current and the list as its term argument.
          // Its result, not the original database, goes on to the cache flush, and the flushed
          // term is returned.
          result = execute$Update_0_1.instance.invoke(context, database, result);

          if(result != null)
          {
            // If the flush fails, this attempt fails and control moves to the next attempt.
            result = flush$Update$Cache_0_0.instance.invoke(context, result);

            if(result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }

    // Second database attempt, with the same steps as the first.
    database = is$Model$Database_0_0.instance.invoke(context, input);

    if(database != null)
    {
      query = get$Sub$Type$Query_0_1.instance.invoke(context, _cons, id);

      if(query != null)
      {
        if(attributeRef.value != null)
        {
          result = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
          result = execute$Update_0_1.instance.invoke(context, database, result);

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
      }
    }

    database = is$Model$Database_0_0.instance.invoke(context, input);

    if(database != null)
    {
      query = get$Sub$Type$Query_0_1.instance.invoke(context, _cons, id);

      if(query != null)
      {
        if(attributeRef.value != null)
        {
          result = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
          result = execute$Update_0_1.instance.invoke(context, database, result);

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
      }
    }

    database = is$Model$Database_0_0.instance.invoke(context, input);

    if(database != null)
    {
      query = get$Sub$Type$Query_0_1.instance.invoke(context, _cons, id);

      if(query != null)
      {
        if(attributeRef.value != null)
        {
          result = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
          result = execute$Update_0_1.instance.invoke(context, database, result);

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
      }
    }

    // is_list_0_0 returns the input itself when it is a list, so on$Type_1_2 works on that list.
    result = is_list_0_0.instance.invoke(context, input);

    if(result != null)
    {
      lifted754 lifted754_0 = new lifted754();
      lifted754_0.s_572 = attributeRef;
      result = on$Type_1_2.instance.invoke(context, result, lifted754_0, _cons, id);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    // A Model term is passed whole to on$Type_1_2, here with lifted755.
    if(input.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)input).getConstructor())
    {
      lifted755 lifted755_0 = new lifted755();
      lifted755_0.s_572 = attributeRef;
      result = on$Type_1_2.instance.invoke(context, input, lifted755_0, _cons, id);

      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    // Final database attempt. Each failing step now pops the frame as a failure and returns null.
    database = is$Model$Database_0_0.instance.invoke(context, input);

    if(database == null)
    {
      context.popOnFailure();
      return null;
    }

    query = get$Sub$Type$Query_0_1.instance.invoke(context, _cons, id);

    if(query == null)
    {
      context.popOnFailure();
      return null;
    }

    if(attributeRef.value == null)
    {
      context.popOnFailure();
      return null;
    }

    result = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(attributeRef.value, termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
    result = execute$Update_0_1.instance.invoke(context, database, result);

    // The assignment inside the condition runs the flush only after the update has succeeded.
    if(result == null || (result = flush$Update$Cache_0_0.instance.invoke(context, result)) == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
