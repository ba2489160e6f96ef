package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The migration of a change whose data cannot be migrated: reports message as an error and fails,
 * so the migration stops before the schema or the stored version change.
 */
public class impossible_migration_0_1 extends Strategy 
{ 
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("impossible_migration_0_1");
    // errf prints the message (not the database) and always fails
    term = errf_0_1.instance.invoke(context, term, message);
    // The null branch is the expected path. popOnFailure keeps the trace stack balanced, so the
    // caller sees an ordinary failure.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
