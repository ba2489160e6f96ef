package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Succeeds with the term unchanged when its constructor is the given one (a name string for an
 * application); fails otherwise.
 */
public class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor)
  {
    context.push("has_constructor_0_1");
    IStrategoTerm actual = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A null from the primitive fails like a mismatch. Identity is checked before the structural
    // match.
    if(actual == null || (actual != constructor && !actual.match(constructor)))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    // The term is returned exactly as given, annotations included.
    return term;
  }
}
