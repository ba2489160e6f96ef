/*
 * Walks a list of Insert and Delete terms once from left to right, applying the one-step rewrite
 * where it matches. At each position it first tries the step on the remaining list. If that
 * succeeds, it keeps the new head and continues optionally on the rest through try. Otherwise it
 * keeps the current head and recurses on the tail. The recursion uses the Java stack, one frame
 * per skipped element, and an empty list fails, so the pass succeeds only if some step applied
 * somewhere.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.try_1_0;

public class optimize$Query$List$Pass_0_0 extends Strategy 
{ 

  public static optimize$Query$List$Pass_0_0 instance = new optimize$Query$List$Pass_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Trace frame; every return below is paired with popOnSuccess or popOnFailure.
    context.push("optimizeQueryListPass_0_0");

    IStrategoTerm original = term; // rewrite at the head, then try the pass on the tail
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm keptHead = null;
    IStrategoTerm result = null;
    IStrategoList list = null;
    IStrategoList annos = null;
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList)term).isEmpty())
      {
        term = original;
        
        term = optimize$Query$List$Pass$Step_0_0.instance.invoke(context, term);
        // A step result that is null, not a list or empty counts as no match, and control moves on
        // to the keep-the-head alternative.
        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
        {
          term = original;

        }
        else
        {
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          // Annotations here come from the step's result, not from the input list.
          annos = term.getAnnotations();
          keptHead = head;
          // try wraps this same pass, so a tail with nothing to rewrite is kept as it is instead
          // of failing the whole rewrite. For example, [Insert(a), Insert(b), Insert(c)] becomes
          // [Insert(merged a,b), Insert(c)]: the lone remaining Insert has no partner, and the
          // merged head is not retried, so one pass does not merge all three.
          term = try_1_0.instance.invoke(context, tail, instance);
          if(term != null) 
          {
            result = term;
            list = Term.checkListTail(result);
            if(list != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(keptHead, list), Term.checkListAnnos(termFactory, annos));
              context.popOnSuccess();
              return term;

            } 
            else 
            {
              term = original;
            }

          } 
          else
          {
            term = original;
          }

        } 

      } 

    }

    // Second alternative: the head stays and the whole pass must succeed on the tail, so a tail
    // with nothing to rewrite makes this alternative fail.
    term = original; // keep the head, run the pass on the tail
    IStrategoTerm first = null;
    IStrategoTerm rest = null;
    IStrategoTerm keptFirst = null;
    IStrategoTerm restResult = null;
    IStrategoList restList = null;
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList)term).isEmpty())
      {
        first = ((IStrategoList)term).head();
        rest = ((IStrategoList)term).tail();
        annos = term.getAnnotations();
        keptFirst = first;
        // Direct recursion. For example, with [Delete(x), Insert(a), Delete(b)] the step fails at
        // the head and this call rewrites the tail to [Delete(b), Insert(a)]. The result is
        // [Delete(x), Delete(b), Insert(a)].
        term = invoke(context, rest);
        if(term != null) 
        {
          restResult = term;
          restList = Term.checkListTail(restResult);
          if(restList != null)
          {
            // Here the annotations come from the input list, so they survive on the rebuilt
            // outermost cell.
            term = termFactory.annotateTerm(termFactory.makeListCons(keptFirst, restList), Term.checkListAnnos(termFactory, annos));
            context.popOnSuccess();
            return term;

          } 
          else 
          {
            term = original;
          }

        } 
        else
        {
          term = original;
        }

      } 

    }

    // Repeats the first alternative from the untouched input.
    term = original; // rewrite at the head, then try the pass on the tail
    head = null;
    tail = null;
    keptHead = null;
    result = null;
    list = null;
    annos = null;
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList)term).isEmpty())
      {
        term = original;
        
        term = optimize$Query$List$Pass$Step_0_0.instance.invoke(context, term);
        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
        {
          term = original;

        }
        else
        {
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          annos = term.getAnnotations();
          keptHead = head;
          term = try_1_0.instance.invoke(context, tail, instance);
          if(term != null) 
          {
            result = term;
            list = Term.checkListTail(result);
            if(list != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(keptHead, list), Term.checkListAnnos(termFactory, annos));
              context.popOnSuccess();
              return term;

            } 
            else 
            {
              term = original;
            }

          } 
          else
          {
            term = original;
          }

        } 

      } 

    }

    term = original; // keep the head, run the pass on the tail
    first = null;
    rest = null;
    keptFirst = null;
    restResult = null;
    restList = null;
    // In this last attempt, a non-list input fails immediately.
    if(term.getTermType() != IStrategoTerm.LIST) 
    {
      context.popOnFailure();
      return null; 

    }

    if(!((IStrategoList)term).isEmpty())
    {
      first = ((IStrategoList)term).head();
      rest = ((IStrategoList)term).tail();
      annos = term.getAnnotations();
      keptFirst = first;
      term = invoke(context, rest);
      if(term == null)
      { 
        context.popOnFailure();
        return null; 
      } 
      else 
      {
        restResult = term;
        restList = Term.checkListTail(restResult);
        if(restList == null)
        { 
          context.popOnFailure();
          return null; 
        } 

        term = termFactory.annotateTerm(termFactory.makeListCons(keptFirst, restList), Term.checkListAnnos(termFactory, annos));
        context.popOnSuccess();
        return term;

      }

    } 

    // Reached for an empty list; this is where the recursion ends when no step matched anywhere.
    context.popOnFailure();
    return null; }

  

}
