/*
 * Performs one edit on a tree at a locator and chooses the operation by the constructor of the
 * edit term. Identity returns the tree as is. Addition, Removal and Substitution delegate to
 * add$At$Locator_0_2, remove$At$Locator_0_1 and substitute$At$Locator_0_2, passing the tree, the
 * locator and, where present, the edit's single argument. Move is built from the other operations
 * through recursive calls. Any other term, or a delegate that fails, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , IStrategoTerm tree , IStrategoTerm locator) { 
    ITermFactory factory;
    IStrategoTerm original;
    IStrategoConstructor cons;
    IStrategoTerm path;
    factory = context.getFactory();
    context.push("transform_0_2");
    original = term;
    cons = null;
    // Non-application terms leave cons null, so they match no case and end in failure.
    if(term.getTermType() == IStrategoTerm.APPL)
      cons = ((IStrategoAppl)term).getConstructor();
    
    if(cons == editor_2._consIdentity_0)
      {
      context.popOnSuccess();
      return tree;
    }
    if(cons == editor_2._consAddition_1)
       {
      term = add$At$Locator_0_2.instance.invoke(context, tree, locator, term.getSubterm(0));
      if(term != null)
        {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consRemoval_0)
       {
      term = remove$At$Locator_0_1.instance.invoke(context, tree, locator);
      if(term != null)
        {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consSubstitution_1)
       {
      term = substitute$At$Locator_0_2.instance.invoke(context, tree, locator, term.getSubterm(0));
      if(term != null)
        {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // a move adds the term found at the path, then removes it at the path
    if(cons == editor_2._consMove_1)
       {
      path = term.getSubterm(0);
      // apath_eval_0_1 evaluates the Move's path on the original tree. The result is wrapped as an
      // Addition and inserted at the locator by a recursive call.
      term = apath_eval_0_1.instance.invoke(context, tree, path);
      if(term != null)
        {
        term = factory.makeAppl(editor_2._consAddition_1, term);
        term = invoke(context, term, tree, locator);
        if(term != null)
          {
          // The removal runs on the tree that already holds the added copy and uses the Move's
          // path as its locator. If any of the three steps fails, the Move fails.
          term = invoke(context, editor_2.constRemoval0, term, path);
          if(term != null)
            {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = original;
    }
    if(cons != editor_2._consIdentity_0)
      {
      if(cons == editor_2._consAddition_1)
         {
        term = add$At$Locator_0_2.instance.invoke(context, tree, locator, term.getSubterm(0));
        if(term != null)
          {
          context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if(cons == editor_2._consRemoval_0)
         {
        term = remove$At$Locator_0_1.instance.invoke(context, tree, locator);
        if(term != null)
          {
          context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if(cons == editor_2._consSubstitution_1)
         {
        term = substitute$At$Locator_0_2.instance.invoke(context, tree, locator, term.getSubterm(0));
        if(term != null)
          {
          context.popOnSuccess();
          return term;
        }
        term = original;
      }
      // Reached with a constructor other than the four edits, or after a delegate failed. Only a
      // Move goes on from here.
      if(cons != editor_2._consMove_1)
        {
        context.popOnFailure();
        return null;
      }
      path = term.getSubterm(0);
      term = apath_eval_0_1.instance.invoke(context, tree, path);
      if(term == null)
        {
        context.popOnFailure();
        return null;
      }
      term = factory.makeAppl(editor_2._consAddition_1, term);
      term = invoke(context, term, tree, locator);
      if(term == null)
        {
        context.popOnFailure();
        return null;
      }
      term = invoke(context, editor_2.constRemoval0, term, path);
      if(term == null)
        {
        context.popOnFailure();
        return null;
      }
    }
    else  {
      // Identity leaves the tree unchanged, the same as the early Identity case.
      term = tree;
    }
    context.popOnSuccess();
    return term;
  } 
}
