/*
 * Recursively rebuilds a chain of Step terms, copying each head and descending into the tail until
 * it reaches a term that is not a Step, which it wraps as Step(term, step).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  // Appends the step at the innermost end of a chain of Step terms.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step) {
    ITermFactory factory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    IStrategoTerm original = term;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    // Example: Step(a, b) with step s recurses on b, which is not a Step and becomes Step(b, s),
    // so the result is Step(a, Step(b, s)).
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      term = invoke(context, tail, step);
      if (term != null) {
        term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, term});
        context.popOnSuccess();
        return term;
      }
    }
    // If the recursive call failed, the Step case is tried once more from the original term; a
    // second failure on a Step term ends in failure at the check below.
    term = original;
    IStrategoTerm retry = term;
    IStrategoTerm last = null;
    last = term;
    IStrategoTerm beforeCheck = term;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
      term = retry;
      IStrategoTerm retryOriginal = term;
      IStrategoTerm retryHead = null;
      IStrategoTerm retryTail = null;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
        retryHead = term.getSubterm(0);
        retryTail = term.getSubterm(1);
        term = invoke(context, retryTail, step);
        if (term != null) {
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{retryHead, term});
          context.popOnSuccess();
          return term;
        }
      }
      term = retryOriginal;
      IStrategoTerm retryLast = null;
      retryLast = term;
      IStrategoTerm retryBeforeCheck = term;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      term = retryBeforeCheck;
      term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{retryLast, step});
    } else {
      term = beforeCheck;
      // Base case: any non-Step term, including a non-application, becomes the first child of a
      // new Step whose second child is the step.
      term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{last, step});
    }
    context.popOnSuccess();
    return term;

  }
}
