/*
 * Accepts a term whose constructor agrees with the one held in constructorRef and that has exactly
 * one argument. It then hands the whole term to strategy and returns that strategy's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted92 extends Strategy
{ TermReference constructorRef;
  /**
   * Applied only after the shape checks pass; its null result is passed on as failure.
   */
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // The shared reference binds on first use; after that, a term with another constructor returns
    // null.
    if (constructorRef.value == null) constructorRef.value = constructor;
    else if (constructorRef.value != constructor && !constructorRef.value.match(constructor)) return null;
    // only terms with exactly one argument are accepted
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (arguments.getTermType() != IStrategoTerm.LIST
     || ((IStrategoList)arguments).isEmpty()) return null;
    // A one-element list has an empty tail, so a term with two arguments leaves a non-empty tail
    // and fails.
    IStrategoTerm rest = ((IStrategoList)arguments).tail();
    if (rest.getTermType() != IStrategoTerm.LIST
     || !((IStrategoList)rest).isEmpty()) return null;
    // strategy receives the original term, not its single argument.
    term = strategy.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
