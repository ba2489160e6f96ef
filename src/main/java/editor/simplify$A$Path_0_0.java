/*
 * Simplifies an APath term by rewriting its single subterm with the library bottomup traversal.
 * That traversal applies a rewrite to every node from the leaves upward and fails if the rewrite
 * fails at any node. It tries lifted1188 first; if that traversal fails, it retries lifted1190 on
 * the original subterm. APath is then rebuilt around whichever result succeeded, and any input
 * that is not an APath fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("simplifyAPath_0_0");
    IStrategoTerm originalTerm = term;
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consAPath_1)
    {
      IStrategoTerm components = null;
      components = term.getSubterm(0);
      term = bottomup_1_0.instance.invoke(context, components, lifted1188.instance);
      if(term != null)
      {
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
      term = originalTerm;
    }
    // The first block falls through both for non-APath input and for a failed traversal, so this
    // guard separates the two cases.
    if(constructor != editor_2._consAPath_1)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm components = null;
    components = term.getSubterm(0);
    term = bottomup_1_0.instance.invoke(context, components, lifted1190.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
    context.popOnSuccess();
    return term;
  }
  
}
