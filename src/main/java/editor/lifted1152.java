package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Renames the type d_403 to the name e_403 in the database.
 */
final class lifted1152 extends Strategy 
{ 
  TermReference d_403;
  TermReference e_403;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // d_403 and e_403 are read here, so both must be bound; a failed rename fails this closure.
    term = rename$Type_0_2.instance.invoke(context, term, d_403.value, e_403.value);
    if(term == null)
      return null;
    return term;
  }
}
