/*
 * Performs one rewrite at the front of a list of Insert and Delete terms and returns the new list,
 * or null when no rule applies. Two adjacent Insert heads are merged into a single Insert whose
 * argument is the conc of both arguments. An Insert directly followed by a Delete is swapped so
 * the Delete comes first. The rules are tried in the order merge, swap, merge, swap, and each
 * attempt restarts from the saved input. Only the first two elements are inspected and the rest is
 * reattached unchanged; the result is built with makeListCons without copying the input list's
 * annotations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;

public class optimize$Query$List$Pass$Step_0_0 extends Strategy 
{ 

  /**
   * Shared instance; the list pass calls the step through this field.
   */
  public static optimize$Query$List$Pass$Step_0_0 instance = new optimize$Query$List$Pass$Step_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Pushes a trace frame; every return below pairs it with popOnSuccess or popOnFailure, which
    // keeps the context stack balanced.
    context.push("optimizeQueryListPassStep_0_0");

    // Kept so each rule attempt can restart from the unmodified input after a partial match has
    // overwritten term and the other locals.
    IStrategoTerm original = term; // [Insert(a), Insert(b) | rest] -> [Insert(conc(a, b)) | rest]
    IStrategoTerm first = null;
    IStrategoTerm tail = null;
    IStrategoTerm second = null;
    IStrategoTerm rest = null;
    IStrategoList restList = null;

    if(term.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList)term).isEmpty())
      {
        first = ((IStrategoList)term).head();
        if(first.getTermType() == IStrategoTerm.APPL)
        {
          // Constructor identity check against editor_2._consInsert_1; a head of any other shape
          // falls through to the next rule.
          if(editor_2._consInsert_1 == ((IStrategoAppl)first).getConstructor())
          {
            // From here on, first holds the Insert's argument, not the Insert term itself.
            first = first.getSubterm(0);
            tail = ((IStrategoList)term).tail();
            if(tail.getTermType() == IStrategoTerm.LIST)
            {
              if(!((IStrategoList)tail).isEmpty())
              {
                second = ((IStrategoList)tail).head();
                if(second.getTermType() == IStrategoTerm.APPL)
                {
                  if(editor_2._consInsert_1 == ((IStrategoAppl)second).getConstructor())
                  {
                    second = second.getSubterm(0);
                    rest = ((IStrategoList)tail).tail();
                    term = original;
                    // conc receives the two Insert arguments as a pair; for example, Insert([1])
                    // and Insert([2]) give the pair ([1],[2]) and the merged argument [1,2]. If
                    // conc fails, this rule is abandoned.
                    term = termFactory.makeTuple(new IStrategoTerm[]{first, second});
                    term = conc_0_0.instance.invoke(context, term);
                    if(term != null)
                    { 
                      first = term;
                      term = original;
                      // The remainder after the two matched elements must itself be a list term; a
                      // null result here makes this rule fail and fall through to the next one.
                      restList = Term.checkListTail(rest);
                      if(restList != null) 
                      {
                        // The result has one element fewer than the input: [Insert(a), Insert(b),
                        // x] becomes [Insert(merged), x].
                        term = termFactory.makeListCons(
                          termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{first}),
                          restList);
                        context.popOnSuccess();
                        return term;
                      }

                    }

                  }

                } 

              } 

            } 

          }

        } 

      } 

    }

    // Swap rule, reached when the merge rule produced no result. The locals are reset so nothing
    // from the failed attempt carries over.
    term = original; // [Insert(a), Delete(b) | rest] -> [Delete(b), Insert(a) | rest]
    first = null;
    tail = null;
    second = null;
    rest = null;
    restList = null;
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList)term).isEmpty())
      {
        first = ((IStrategoList)term).head();
        if(first.getTermType() == IStrategoTerm.APPL)
        {
          if(editor_2._consInsert_1 == ((IStrategoAppl)first).getConstructor())
          {
            first = first.getSubterm(0);
            tail = ((IStrategoList)term).tail();
            if(tail.getTermType() == IStrategoTerm.LIST)
            {
              if(!((IStrategoList)tail).isEmpty())
              {
                second = ((IStrategoList)tail).head();
                if(second.getTermType() == IStrategoTerm.APPL)
                {
                  // The second element must be a Delete; its argument, not the wrapper, is kept in
                  // second and rewrapped below.
                  if(editor_2._consDelete_1 == ((IStrategoAppl)second).getConstructor())
                  {
                    second = second.getSubterm(0);
                    rest = ((IStrategoList)tail).tail();
                    restList = Term.checkListTail(rest);
                    if(restList != null) 
                    {
                      term = original;
                      // Rebuilds both wrappers as new terms in swapped order, so the list keeps
                      // its length: [Insert(a), Delete(b), x] becomes [Delete(b), Insert(a), x].
                      term = 
                        termFactory.makeListCons(
                          termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{second}),
                          termFactory.makeListCons(
                            termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{first}),
                            restList)
                          );
                      context.popOnSuccess();
                      return term;

                    }

                  }

                } 

              } 

            } 

          }

        } 

      } 

    }

    // Repeats the merge rule from the original input, this time storing the conc result in second
    // before rewrapping it.
    term = original; // [Insert(a), Insert(b) | rest] -> [Insert(conc(a, b)) | rest]
    first = null;
    tail = null;
    second = null;
    rest = null;
    restList = null;
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      if(!((IStrategoList)term).isEmpty())
      {
        first = ((IStrategoList)term).head();
        if(first.getTermType() == IStrategoTerm.APPL)
        {
          if(editor_2._consInsert_1 == ((IStrategoAppl)first).getConstructor())
          {
            first = first.getSubterm(0);
            tail = ((IStrategoList)term).tail();
            if(tail.getTermType() == IStrategoTerm.LIST)
            {
              if(!((IStrategoList)tail).isEmpty())
              {
                second = ((IStrategoList)tail).head();
                if(second.getTermType() == IStrategoTerm.APPL)
                {
                  if(editor_2._consInsert_1 == ((IStrategoAppl)second).getConstructor())
                  {
                    second = second.getSubterm(0);
                    rest = ((IStrategoList)tail).tail();
                    term = original;
                    term = termFactory.makeTuple(new IStrategoTerm[]{first, second});
                    term = conc_0_0.instance.invoke(context, term);
                    if(term != null)
                    { 
                      second = term;
                      term = original;
                      restList = Term.checkListTail(rest);
                      if(restList != null) 
                      {
                        term = termFactory.makeListCons(
                          termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{second}),
                          restList);
                        context.popOnSuccess();
                        return term;
                      }

                    }

                  }

                } 

              } 

            } 

          }

        } 

      } 

    }

    // Last attempt, the swap rule again; unlike the earlier attempts, a non-list input fails here
    // at once.
    term = original; // [Insert(a), Delete(b) | rest] -> [Delete(b), Insert(a) | rest]
    first = null;
    tail = null;
    second = null;
    rest = null;
    restList = null;
    // An input that is not a list cannot match either rule, so the strategy reports failure with
    // null.
    if(term.getTermType() != IStrategoTerm.LIST) 
    {
      context.popOnFailure();
      return null; 

    }

    if(!((IStrategoList)term).isEmpty())
    {
      first = ((IStrategoList)term).head();
      if(first.getTermType() == IStrategoTerm.APPL)
      {
        if(editor_2._consInsert_1 == ((IStrategoAppl)first).getConstructor())
        {
          first = first.getSubterm(0);
          tail = ((IStrategoList)term).tail();
          if(tail.getTermType() == IStrategoTerm.LIST)
          {
            if(!((IStrategoList)tail).isEmpty())
            {
              second = ((IStrategoList)tail).head();
              if(second.getTermType() == IStrategoTerm.APPL)
              {
                if(editor_2._consDelete_1 == ((IStrategoAppl)second).getConstructor())
                {
                  second = second.getSubterm(0);
                  rest = ((IStrategoList)tail).tail();
                  restList = Term.checkListTail(rest);
                  if(restList != null) 
                  {
                    term = 
                      termFactory.makeListCons(
                        termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{second}),
                        termFactory.makeListCons(
                          termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{first}),
                          restList)
                        );
                    context.popOnSuccess();
                    return term;

                  }

                }

              } 

            } 

          } 

        }

      } 

    } 

    // Reached when no attempt produced a list, for example for an empty list, a one-element list,
    // or [Delete(a), Insert(b)].
    context.popOnFailure();
    return null; }

  

}
