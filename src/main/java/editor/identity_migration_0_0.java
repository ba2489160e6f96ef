package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The migration of a change that needs no data change: the database is left as it is.
 */
public class identity_migration_0_0 extends Strategy 
{ 
  public static identity_migration_0_0 instance = new identity_migration_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds with the input term unchanged; the push and popOnSuccess only keep the context's
    // trace stack balanced.
    context.push("identity_migration_0_0");
    context.popOnSuccess();
    return term;
  }
}
