/*
 * Runs a caller-given strategy over a term at one locator. It packs both into a lifted1166
 * strategy and traverses the term top-down with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm locator) { 
    // The locator is wrapped in a TermReference and stored, along with the strategy, in the fields
    // l_577 and m_577 before the traversal starts.
    TermReference locatorRef = new TermReference(locator);
    lifted1166 lifted;
    context.push("transformAt_1_1");
    lifted = new lifted1166();
    lifted.l_577 = strategy;
    lifted.m_577 = locatorRef;
    // A null result from the top-down traversal is passed on as failure.
    term = topdown_1_0.instance.invoke(context, term, lifted);
    if(term != null)
      {
      context.popOnSuccess();
      return term;
    }  else {
      context.popOnFailure();
      return null;
    }
  } 
}
