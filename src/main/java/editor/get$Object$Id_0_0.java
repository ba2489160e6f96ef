/*
 * Returns the first field of a two-field object term unchanged; any other shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * get-Object-Id on an object Type(id, atts): its identifier id.
 */
public class get$Object$Id_0_0 extends Strategy
{
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectId_0_0");
    // Only the arity is checked, not the constructor, so any two-field application gives its first
    // field.
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
    {
      term = term.getSubterm(0);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
