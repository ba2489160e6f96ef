/*
 * Tests the input with the library mod strategy against the constant editor_2.const172 and
 * succeeds only when the remainder is the integer 0. On success it returns that remainder term,
 * not the original input, and on failure it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("isEven_0_0");
    IStrategoTerm input = term;
    // mod works on a pair term, so the input and the constant are packed into a tuple first.
    term = termFactory.makeTuple(input, editor_2.const172);
    term = mod_0_0.instance.invoke(context, term);
    if(term != null && term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
      {
        context.popOnSuccess();
        return term;
      }
    // The same tuple is rebuilt from the input and tested once more before the strategy fails.
    term = input;
    term = termFactory.makeTuple(input, editor_2.const172);
    term = mod_0_0.instance.invoke(context, term);
    if(term != null && term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
      {
        context.popOnSuccess();
        return term;
      }
    context.popOnFailure();
    return null;
  }
}
