package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Reads the application's tables into the generic store: first the objects and their attribute
 * columns (which also fills the SuperType rules), then the reference tables, whose owners are
 * found through those rules.
 */
public class flatten_hibernate_database_0_0 extends Strategy 
{ 
  public static flatten_hibernate_database_0_0 instance = new flatten_hibernate_database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("flatten_hibernate_database_0_0");
    // Order matters: Refs runs on the term that Objects returned, and is never started when
    // Objects fails.
    term = flatten$Database$Objects_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = flatten$Database$Refs_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when either step fails, so the pushed frame is popped on this path as well.
    context.popOnFailure();
    return null;
  }
}
