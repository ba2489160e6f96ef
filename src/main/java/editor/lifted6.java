package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * rename-Att step, the same as lifted9: rebuilds the attribute att(value) as c_569(value).
 */
class lifted6 extends Strategy
{
  TermReference c_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A new lifted9 is made on each call because its field is set here. c_569 is shared, not
    // copied.
    lifted9 rename = new lifted9();
    rename.newConstructor = c_569;
    return rename.invoke(context, term);
  }
}
