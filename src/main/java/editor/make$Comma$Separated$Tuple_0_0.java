/*
 * Puts the separator const23 between the elements, concatenates them, and then concatenates
 * const47, that result and the elements of constCons17 into one string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Joins a list of strings into an SQL tuple: ["a", "b"] gives "(a, b)".
 */
public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    // The pushed frame name is popped on both the success and the failure paths.
    context.push("makeCommaSeparatedTuple_0_0");
    // The separator goes only between elements: [a, b, c] becomes [a, const23, b, const23, c].
    term = interleave_0_1.instance.invoke(context, term, editor_2.const23);
    if(term != null)
    {
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // constCons17 is cast to a list, so it must hold one; its elements follow the joined
        // string.
        term = factory.makeListCons(editor_2.const47, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // This is reached when interleave or either concatenation fails.
    context.popOnFailure();
    return null;
  }
}
