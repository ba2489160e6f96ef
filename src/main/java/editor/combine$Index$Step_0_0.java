package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Folds the index step just added to a path into the index step before it, where there is one;
 * otherwise, as for the first element of a list, the path stays as it is. Only the innermost Step
 * can fold (combine$Index$Step$F), so that is where it is applied.
 */
public class combine$Index$Step_0_0 extends Strategy 
{ 
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("combineIndexStep_0_0");
    // A null from innermost means nothing folded. The step still succeeds and returns the path
    // unchanged, so only popOnSuccess is needed.
    IStrategoTerm result = innermost(context, term);
    context.popOnSuccess();
    return result == null ? term : result;
  }

  // The term with its innermost Step folded, or null when it does not fold.
  private static IStrategoTerm innermost(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    boolean path = term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor();
    boolean step = term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor();
    // An APath holds its path at subterm 0, and a Step holds its rest at subterm 1. Any other term
    // has nothing to fold.
    IStrategoTerm inner = path ? term.getSubterm(0) : step ? term.getSubterm(1) : null;
    if(inner == null) return null;
    // A Step whose rest is not a Step is the innermost one. Only there is combine$Index$Step$F
    // applied; APath(Step(a, Step(b, x))) descends to Step(b, x).
    if(step && !(inner.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)inner).getConstructor()))
      return combine$Index$Step$F_0_0.instance.invoke(context, term);
    inner = innermost(context, inner);
    if(inner == null) return null;
    // The outer terms are rebuilt with makeAppl around the folded one, without their annotations.
    return path ? factory.makeAppl(editor_2._consAPath_1, inner) : factory.makeAppl(editor_2._consStep_2, term.getSubterm(0), inner);
  }
}
