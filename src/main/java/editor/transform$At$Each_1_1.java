/*
 * Applies a strategy at every locator in a list, one after another, through transform$At_1_1, and
 * threads each result into the next step. The list is consumed by recursion on its tail, so each
 * locator sees the term produced at the previous one. The empty list ends the recursion by
 * returning the term unchanged. A failure at any locator makes the whole call return null, and a
 * locators argument that is not a list also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , Strategy strategy, IStrategoTerm locators) { 
    IStrategoTerm original;
    IStrategoTerm head;
    IStrategoTerm tail;
    // Every return path below pops exactly once, as success or failure, which keeps the context's
    // name stack balanced.
    context.push("transformAtEach_1_1");
    original = term;
    // With an empty locator list there is nothing to apply, so the input term comes back as is.
    if(locators.getTermType() == IStrategoTerm.LIST && ((IStrategoList)locators).isEmpty())
      {
      context.popOnSuccess();
      return original;
    }
    // apply at the first locator, then at the remaining ones
    if(locators.getTermType() == IStrategoTerm.LIST && !((IStrategoList)locators).isEmpty())
      {
      head = ((IStrategoList)locators).head();
      tail = ((IStrategoList)locators).tail();
      term = transform$At_1_1.instance.invoke(context, original, strategy, head);
      if(term != null)
        {
        // Example: for [l1, l2], the term t becomes t1 at l1. The recursive call on [l2] turns t1
        // into t2, and that call's own call on [] returns t2.
        term = invoke(context, term, strategy, tail);
        if(term != null)
          {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    if(locators.getTermType() == IStrategoTerm.LIST && ((IStrategoList)locators).isEmpty())
      {
      context.popOnSuccess();
      return original;
    }
    // A locators argument that is not a list ends here with failure.
    if(locators.getTermType() != IStrategoTerm.LIST || ((IStrategoList)locators).isEmpty())
      {
      context.popOnFailure();
      return null;
    }
    head = ((IStrategoList)locators).head();
    tail = ((IStrategoList)locators).tail();
    term = transform$At_1_1.instance.invoke(context, original, strategy, head);
    if(term == null)
      {
      context.popOnFailure();
      return null;
    }
    term = invoke(context, term, strategy, tail);
    if(term == null)
      {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
