/*
 * Removes the leading Step from an APath: APath(Step(s, t)) becomes APath(t), keeping the second
 * subterm of the step. Any other term fails, including an APath whose subterm is not a Step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  // Rewrites APath(Step(_, rest)) to APath(rest)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm term1 = term;
    // A null constructor for non-application terms makes both checks below fail.
    IStrategoConstructor tmp_cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (tmp_cons == editor_2._consAPath_1) {
      IStrategoTerm var_step = null;
      IStrategoTerm var_head = term.getSubterm(0);
      if (var_head.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)var_head).getConstructor()) {
        var_step = var_head.getSubterm(1);
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { var_step } );
        return term;
      }
      term = term1;
    }
    // Repeats the same match against the restored term, so a term rejected above is rejected here
    // too.
    if (tmp_cons == editor_2._consAPath_1) {
      IStrategoTerm var_step = null;
      IStrategoTerm var_head = term.getSubterm(0);
      if (var_head.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)var_head).getConstructor()) {
        var_step = var_head.getSubterm(1);
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { var_step } );
        return term;
      }
    }
    // The frame is pushed only on this failure path and popped at once, so the success paths never
    // touch the trace stack.
    context.push("chopAPath_0_0");
    context.popOnFailure();
    return null;
  }
}
