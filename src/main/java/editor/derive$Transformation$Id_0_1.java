/*
 * Succeeds with editor_2.constNil0 when the input is a pair whose two elements match, and fails on
 * any other input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_580)
  {
    IStrategoTerm term1318 = term;
    IStrategoTerm m_470 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      m_470 = term.getSubterm(0);
      if (term.getSubterm(1) == m_470 || m_470.match(term.getSubterm(1))) {
        term = editor_2.constNil0;
        return term;
      }
    }
    // This check is identical to the first, so a pair that failed above fails again and reaches
    // the failure path.
    term = term1318;
    IStrategoTerm k_470 = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      k_470 = term.getSubterm(0);
      if (term.getSubterm(1) == k_470 || k_470.match(term.getSubterm(1))) {
        term = editor_2.constNil0;
        return term;
      }
    }
    // The trace entry is pushed only on this failure path and popped at once. The successful
    // returns above never touch the context stack.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
