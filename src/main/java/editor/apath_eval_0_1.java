/*
 * Evaluates a path against the input term. The argument y_579 must be an _consAPath_1 application;
 * a_normalize_0_0 normalizes its child, and eval_0_1 receives that result together with a
 * one-element list holding the input term. The result of eval_0_1 is the strategy's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_579)
  {
    final IStrategoTerm saved1 = term;
    IStrategoTerm e_451 = null;
    IStrategoTerm h_451 = null;
    context.push("apath_eval_0_1");
    // Three alternatives with the same APath evaluation; the last one fails the strategy
    e_451 = term;
    // The input is saved before term is reused for the path argument, because eval_0_1 needs it
    // inside its second argument.
    term = y_579;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor()) {
      h_451 = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, h_451);
      if(term != null) {
        // For input t the second argument is [t], so the list passed to eval_0_1 holds only that
        // one term.
        term = eval_0_1.instance.invoke(context, term, context.getFactory().makeList(e_451));
        if(term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = saved1;
    IStrategoTerm z_450 = null;
    IStrategoTerm c_451 = null;
    z_450 = term;
    term = y_579;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor()) {
      c_451 = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, c_451);
      if(term != null) {
        term = eval_0_1.instance.invoke(context, term, context.getFactory().makeList(z_450));
        if(term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = saved1;
    IStrategoTerm u_450 = null;
    IStrategoTerm x_450 = null;
    u_450 = term;
    term = y_579;
    // A y_579 that is not an _consAPath_1 application fails here without calling a_normalize_0_0
    // or eval_0_1.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    x_450 = term.getSubterm(0);
    term = a_normalize_0_0.instance.invoke(context, x_450);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // Every failing step ends with popOnFailure, so the frame pushed at the start is popped on
    // each return path.
    term = eval_0_1.instance.invoke(context, term, context.getFactory().makeList(u_450));
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
