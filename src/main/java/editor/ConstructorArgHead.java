/*
 * Succeeds only on a term with exactly one argument and returns that argument. It also unifies the
 * term's constructor with constructorRef: the first call binds it, and later calls must see an
 * equal constructor or fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ConstructorArgHead extends Strategy
{ TermReference constructorRef;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm head = null;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // The identity test short-circuits the structural match when both hold the same constructor
    // term. A binding made here stays even if the argument check below fails.
    if (constructorRef.value == null) constructorRef.value = constructor;
    else if (constructorRef.value != constructor && !constructorRef.value.match(constructor)) return null;
    // yields the single argument of the term
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (arguments.getTermType() != IStrategoTerm.LIST
     || ((IStrategoList)arguments).isEmpty()) return null;
    head = ((IStrategoList)arguments).head();
    IStrategoTerm rest = ((IStrategoList)arguments).tail();
    // A non-empty tail means two or more arguments: f(a, b) has tail [b] and fails, while f(a) has
    // tail [] and returns a.
    if (rest.getTermType() != IStrategoTerm.LIST
     || !((IStrategoList)rest).isEmpty()) return null;
    term = head;
    return term;
  }
}
