/*
 * Succeeds when the input is a two-element tuple with at least one element accepted by is$Type_0_0
 * or is$Att_0_0, and returns the result of the first check that accepts. The checks run as is$Type
 * on the left, then the right, then is$Att on the left, then the right. Any other input, including
 * tuples of another arity, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // trm keeps the input because each failed check leaves term null, and every later alternative
    // must start from the tuple again.
    IStrategoTerm trm = term;
    context.push("substitutionDenied_0_0");
    l1: {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left);
        // The first non-null check result becomes the strategy's result; breaking out of l1 skips
        // the remaining checks.
        if (term != null) {
          break l1;
        }
        term = is$Type_0_0.instance.invoke(context, right);
        if (term != null) {
          break l1;
        }
      }
      term = trm;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = is$Att_0_0.instance.invoke(context, left);
        if (term != null) {
          break l1;
        }
        term = is$Att_0_0.instance.invoke(context, right);
        if (term != null) {
          break l1;
        }
      }
      term = trm;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left);
        if (term != null) {
          break l1;
        }
        term = is$Type_0_0.instance.invoke(context, right);
        if (term != null) {
          break l1;
        }
      }
      term = trm;
      // Last alternative: a non-pair input, or both is$Att checks returning null here, makes the
      // whole strategy fail.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = is$Att_0_0.instance.invoke(context, left);
      if (term == null) {
        term = is$Att_0_0.instance.invoke(context, right);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
