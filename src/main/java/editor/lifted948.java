/*
 * Delegates to generate$Plural$Sql$Single$Att_1_4 with fallback, the values of nameRef, listRef
 * and valueRef, and the current term, which is passed both as input and as an extra argument; null
 * means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted948 extends Strategy
{ TermReference nameRef;
  TermReference listRef;
  TermReference valueRef;
  Strategy fallback;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm input = null;
    input = term;
    term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, input, fallback, nameRef.value, listRef.value, term, valueRef.value);
    if (term == null) return null;
    return term;
  }
}
