/*
 * Succeeds when get$Att$Ann finds an annotation under key editor_2.const161 on the input, and
 * returns the input unchanged; the annotation found is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("isIndexed_0_0");
    IStrategoTerm input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const161);
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    // term holds the annotation here, so the input is restored as the result.
    term = input;
    context.popOnSuccess();
    return term;
  }
}
