/*
 * Rewrites one Step term into a shorter path term, or fails. Each guarded block checks that the
 * input is a Step and tests one pattern against its first or second subterm. The first pattern
 * that matches returns its result at once, so the order of the blocks decides which rule wins when
 * several fit. A block that does not match restores the input before the next block runs. Input
 * that is not a Step, including lists and strings, matches no block and yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Has no instance fields, so invoke works only from its arguments and the constructor constants
 * held in editor_2.
 */
public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which callers apply this rule set.
   */
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalTerm = term;
    // This is null when the input is not an application, such as a list or a string. Then no
    // block's guard holds and control falls through to the failure exit.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Step(RootPath, p) -> AbsPath(p)
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm head = term.getSubterm(0);
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)head).getConstructor())
      {
        rest = term.getSubterm(1);
        // makeAppl builds a new AbsPath node, while every other rule here returns an existing
        // subterm or a shared constant.
        term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{rest});
        return term;
      }
      // Restores the input before the next pattern is tried.
      term = originalTerm;
    }
    // Step(AbbrContextStep, p) -> p
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm head = term.getSubterm(0);
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)head).getConstructor())
      {
        rest = term.getSubterm(1);
        term = rest;
        return term;
      }
      term = originalTerm;
    }
    // Step(p, AbbrContextStep) -> p
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm head = null;
      head = term.getSubterm(0);
      IStrategoTerm tail = term.getSubterm(1);
      // The first subterm is returned whole without being inspected; only the second is tested.
      if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)tail).getConstructor())
      {
        term = head;
        return term;
      }
      term = originalTerm;
    }
    // Step(_, Step(AbbrParentStep, p)) -> p
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm tail = term.getSubterm(1);
      // This needs a nested Step whose own first subterm is AbbrParentStep. The outer first
      // subterm is discarded without any check, so any step followed by a parent step cancels out.
      if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
      {
        IStrategoTerm innerHead = tail.getSubterm(0);
        if(innerHead.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)innerHead).getConstructor())
        {
          rest = tail.getSubterm(1);
          term = rest;
          return term;
        }
      }
      term = originalTerm;
    }
    // Step(AbbrConsumeStep, p) where p is not a Step -> AbbrContextStep
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm head = term.getSubterm(0);
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)head).getConstructor())
      {
        rest = term.getSubterm(1);
        term = rest;
        IStrategoTerm savedRest = term;
        // This fires only when the remainder is not itself a Step, for example a plain name. A
        // Step remainder falls through to the next block, which drops one more level.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
        {
          term = savedRest;
          // The remainder is discarded, and the shared AbbrContextStep constant from editor_2 is
          // returned in its place.
          term = editor_2.constAbbrContextStep0;
          return term;
        }
      }
      term = originalTerm;
    }
    // Step(AbbrConsumeStep, Step(_, p)) -> p
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm head = term.getSubterm(0);
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)head).getConstructor())
      {
        IStrategoTerm tail = term.getSubterm(1);
        // This succeeds only when the remainder is a Step, which is exactly the case the previous
        // block let through. Both AbbrConsumeStep and the nested Step's first subterm are dropped.
        if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
        {
          rest = tail.getSubterm(1);
          term = rest;
          return term;
        }
      }
      term = originalTerm;
    }
    // The same rules are defined a second time
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm head = term.getSubterm(0);
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)head).getConstructor())
      {
        rest = term.getSubterm(1);
        term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{rest});
        return term;
      }
      term = originalTerm;
    }
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm head = term.getSubterm(0);
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)head).getConstructor())
      {
        rest = term.getSubterm(1);
        term = rest;
        return term;
      }
      term = originalTerm;
    }
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm head = null;
      head = term.getSubterm(0);
      IStrategoTerm tail = term.getSubterm(1);
      if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)tail).getConstructor())
      {
        term = head;
        return term;
      }
      term = originalTerm;
    }
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm tail = term.getSubterm(1);
      if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
      {
        IStrategoTerm innerHead = tail.getSubterm(0);
        if(innerHead.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)innerHead).getConstructor())
        {
          rest = tail.getSubterm(1);
          term = rest;
          return term;
        }
      }
      term = originalTerm;
    }
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm head = term.getSubterm(0);
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)head).getConstructor())
      {
        rest = term.getSubterm(1);
        term = rest;
        IStrategoTerm savedRest = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
        {
          term = savedRest;
          term = editor_2.constAbbrContextStep0;
          return term;
        }
      }
      term = originalTerm;
    }
    if(constructor == editor_2._consStep_2)
    {
      IStrategoTerm rest = null;
      IStrategoTerm head = term.getSubterm(0);
      if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)head).getConstructor())
      {
        IStrategoTerm tail = term.getSubterm(1);
        if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tail).getConstructor())
        {
          rest = tail.getSubterm(1);
          term = rest;
          return term;
        }
      }
    }
    // Reaching this point means no pattern matched. The strategy pushes and pops its trace name
    // and reports failure to its caller by returning null.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }
  
}
