/*
 * Rewrites a Removal application, whatever its argument, to the fixed term constRemoval0. Any
 * other term makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    IStrategoTerm term_13 = term;
    IStrategoConstructor cons_5 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    IStrategoConstructor constructor2 = cons_5;
    if(cons_5 == editor_2._consRemoval_1)
    {
      term = editor_2.constRemoval0;
    }
    else if(constructor2 == editor_2._consRemoval_1)
    {
      term = editor_2.constRemoval0;
    }
    else
    {
      // The frame is pushed only on the failing path and popped immediately, so a successful
      // rewrite never touches the context stack.
      context.push("detectionRemovalToRegularRemoval_0_0");
      context.popOnFailure();
      return null;
    }
    return term;
  }

  
}
