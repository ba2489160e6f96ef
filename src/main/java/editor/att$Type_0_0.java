/*
 * Returns subterm 1 of an Att term and fails with null for any other input; the same constructor
 * test runs three times on the unchanged input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-application term gets a null constructor, so the comparison simply fails instead of
    // raising a cast error.
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm type = null;
      type = term.getSubterm(1);
      return type;
    }
    cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm type = null;
      type = term.getSubterm(1);
      return type;
    }
    cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm type = null;
      type = term.getSubterm(1);
      return type;
    }
    // Success paths skip the trace entirely; only failure pushes a frame and pops it straight
    // away.
    context.push("attType_0_0");
    context.popOnFailure();
    return null;
  }
}
