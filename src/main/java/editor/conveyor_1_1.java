/*
 * Folds a list from left to right through step: each element is paired with the accumulator as
 * (element, acc), and step's result becomes the accumulator for the rest of the list. For [x, y]
 * with acc a, step runs on (x, a) giving a1, then on (y, a1) giving a2, and a2 is returned. An
 * empty list returns acc unchanged, while a non-list input or a failing step makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, IStrategoTerm acc) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("conveyor_1_1");
    IStrategoTerm beforeEmpty = term;
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
    { term = acc;
    }
    else 
    { term = beforeEmpty;
      IStrategoTerm beforeCons = term;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm rest = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      { head = ((IStrategoList) term).head();
        tail = ((IStrategoList) term).tail();
        rest = tail;
        term = termFactory.makeTuple(new IStrategoTerm[] { head, acc });
        term = step.invoke(context, term);
        if (term != null) 
        { term = invoke(context, rest, step, term);
          if (term != null) 
          { context.popOnSuccess();
            return term;
          }
        }
      }
      // If step or the recursion failed, the same head and tail are processed once more before the
      // strategy fails, which calls step again on the same pair.
      term = beforeCons;
      IStrategoTerm beforeRetry = term;
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
      { term = beforeRetry;
        IStrategoTerm retryHead = null;
        IStrategoTerm retryTail = null;
        IStrategoTerm retryRest = null;
        // A term that is not a list fails here, since only a non-empty list has a head and a tail.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        { context.popOnFailure();
          return null;
        }
        retryHead = ((IStrategoList) term).head();
        retryTail = ((IStrategoList) term).tail();
        retryRest = retryTail;
        term = termFactory.makeTuple(new IStrategoTerm[] { retryHead, acc });
        term = step.invoke(context, term);
        if (term == null || (term = invoke(context, retryRest, step, term)) == null)
        { context.popOnFailure();
          return null;
        }
      }
      else 
      { term = acc;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
