/*
 * Pairs a value with its type, converts the pair with value$To$String_0_0, and on failure hands
 * that pair and editor_2.const157 to errf_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{
  
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    
    final ITermFactory termFactory = context.getFactory();

    context.push("valueToString_0_1");

    term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
    IStrategoTerm tuple = term;
    term = value$To$String_0_0.instance.invoke(context, term);
    if (term == null) {
      // no conversion known for this value and type: report an error
      term = tuple;
      IStrategoTerm failed = null;
      failed = term;
      // The errf_0_1 result becomes the return value; this returns null only when errf_0_1 itself
      // fails.
      term = errf_0_1.instance.invoke(context, failed, editor_2.const157);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
