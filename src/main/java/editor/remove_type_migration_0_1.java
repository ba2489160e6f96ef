/*
 * Runs remove$Type_0_1 with argument c inside a trace frame named after this strategy, returning
 * its result unchanged or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c) {
    context.push("remove_type_migration_0_1");
    // A null result means failure, so the frame is popped with popOnFailure to keep the context
    // stack balanced.
    term = remove$Type_0_1.instance.invoke(context, term, c); if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
