/*
 * Accepts a term whose constructor matches the one in l_constructor and that has exactly one
 * argument. It returns what s_strategy makes of the whole term; every other case returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted95 extends Strategy
{ 
  TermReference l_constructor;
  Strategy s_strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm constructor = null;
    IStrategoTerm tail = null;
    IStrategoTerm arguments = null;
    IStrategoTerm result = null;

    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    // binds the constructor on first use, otherwise it must match
    if (l_constructor.value == null)
    {
      // The binding stays in the shared reference, so later calls must meet the same constructor.
      l_constructor.value = constructor;
    }
    else if (l_constructor.value != constructor && !l_constructor.value.match(constructor))
    {
      return null;
    }
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    // A non-list argument value or an empty argument list, as for a term with no arguments, fails
    // here.
    if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      tail = ((IStrategoList)arguments).tail();
      // Only an empty tail proves there is one argument: for F(a) the tail is [], while for F(a,
      // b) it is [b] and the term fails.
      if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
      {
        // s_strategy receives the term itself, and its failure also ends in null.
        result = s_strategy.invoke(context, term);
        if (result != null)
        {
          return result;
        }
        
      }
      
    }
    
    return null;
  }

}
