/*
 * Looks up a column name for the current term with get$Column$Name_0_1, passing nameRef's value; a
 * failed lookup yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted940 extends Strategy
{ TermReference nameRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
      term = get$Column$Name_0_1.instance.invoke(context, term, nameRef.value);
      if (term == null) return null;
      return term;
  }
}
