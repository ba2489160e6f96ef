/*
 * Rewrites a term whose constructor is editor_2._consMM_1 by filtering its single child with
 * lifted962 and rebuilding the term around the kept elements. Any other input, or a failed filter,
 * makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Abstract$Types_0_0 extends Strategy 
{ 
  public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeAbstractTypes_0_0");
    IStrategoTerm types = null;
    IStrategoTerm result = null;

    // Only this constructor is accepted; for other terms the frame is popped as a failure.
    if(current.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)current).getConstructor())
    {
      types = current.getSubterm(0);
      // filter_1_0 keeps each element on which lifted962 succeeds, in its rewritten form, and
      // drops the rest.
      result = filter_1_0.instance.invoke(context, types, lifted962.instance);

      if(result != null)
      {
        // The same constructor is reused, so only the child list changes.
        current = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{result});
        context.popOnSuccess();
        return current;
      }
    }

    context.popOnFailure();
    return null;
  }
}
