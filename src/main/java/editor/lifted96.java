/*
 * Runs a lifted97 under try_1_0, handing it both of this strategy's fields, so a failure of
 * lifted97 leaves the input term as the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted96 extends Strategy
{ TermReference z_569;
  Strategy y_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted97 tryStrategy = new lifted97();
    tryStrategy.y_569 = y_569;
    tryStrategy.z_569 = z_569;
    term = try_1_0.instance.invoke(context, term, tryStrategy);
    if (term == null) return null;
    return term;
  }
}
