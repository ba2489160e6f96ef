package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs the statement that gterm2sql gives at once on the database b_493, so it is done before the
 * statements that follow gterm2sql; gives the database.
 */
final class lifted1387 extends Strategy 
{ 
  /**
   * Must be bound before invoke; its value is the database the statement runs on.
   */
  TermReference b_493;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The single statement is wrapped in a one-element list, the form the update call takes.
    term = execute$Updates$Now_0_1.instance.invoke(context, b_493.value,
        context.getFactory().makeList(term));
    if(term == null)
      return null;
    return term;
  }
}
