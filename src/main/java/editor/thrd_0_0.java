/*
 * Returns the third element of a list that has at least three elements, or the third component of
 * a three-element tuple. Any other term gives null, which these strategies use to signal failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
  /**
   * Shared singleton. The class has no other fields, so callers reuse this one instance.
   */
  public static thrd_0_0 instance = new thrd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original = term;
    IStrategoTerm tail;
    // third element of a list
    if(term.getTermType() == IStrategoTerm.LIST)
      if(!((IStrategoList)term).isEmpty())
        {
          // Each tail must itself be a non-empty list before the next step. For [a, b, c, d] the
          // steps give [b, c, d], then [c, d], and the head c is returned. For [a, b] the second
          // tail is empty, so the list case fails and control moves on to the tuple case.
          tail = ((IStrategoList)term).tail();
          if(tail.getTermType() == IStrategoTerm.LIST)
            if(!((IStrategoList)tail).isEmpty())
              {
                tail = ((IStrategoList)tail).tail();
                if(tail.getTermType() == IStrategoTerm.LIST)
                  if(!((IStrategoList)tail).isEmpty())
                    {
                      return ((IStrategoList)tail).head();
                    }
              }
        }
    term = original;
    // third component of a triple
    if(term.getTermType() == IStrategoTerm.TUPLE)
      if(term.getSubtermCount() == 3)
        {
          // Subterm indexes start at zero, so index 2 is the third component. A pair or a
          // four-tuple fails the arity check.
          return term.getSubterm(2);
        }
    
    term = original;
    if(term.getTermType() == IStrategoTerm.LIST)
      if(!((IStrategoList)term).isEmpty())
        {
          tail = ((IStrategoList)term).tail();
          if(tail.getTermType() == IStrategoTerm.LIST)
            if(!((IStrategoList)tail).isEmpty())
              {
                tail = ((IStrategoList)tail).tail();
                if(tail.getTermType() == IStrategoTerm.LIST)
                  if(!((IStrategoList)tail).isEmpty())
                    {
                      return ((IStrategoList)tail).head();
                    }
              }
        }
    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE)
      if(term.getSubtermCount() == 3)
        {
          return term.getSubterm(2);
        }
    
    // Reached only when neither shape matched. The name is pushed and at once popped as a failure,
    // and null then reports failure to the caller.
    context.push("thrd_0_0");
    context.popOnFailure();
    return null;
  } 
}
