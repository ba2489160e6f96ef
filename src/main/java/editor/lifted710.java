/*
 * Closure that rebuilds an object under a new constructor with the term primitives, keeping its
 * arguments; lifted713 creates one per matching bundle and binds both references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * rename-Type step on an object: y_212(args) -> f_572(args); an object of another type stays as
 * it is.
 */
final class lifted710 extends Strategy
{
  TermReference y_212;
  TermReference f_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A mismatch or an unbound reference returns the term unchanged instead of failing, so mapping
    // this over a bundle's objects does not fail on objects of other types.
    if(y_212.value == null || f_572.value == null || (cons != y_212.value && !y_212.value.match(cons)))
      return term;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // SSL_mkterm builds f_572(args); e.g. with f_572 "Person", Emp("a", 3) becomes Person("a", 3).
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{f_572.value, args});
  }
}
