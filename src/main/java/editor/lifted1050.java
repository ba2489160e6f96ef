/*
 * Fails when the term is the empty string and otherwise succeeds with the term unchanged,
 * non-string terms included. Example: "x" and a list both pass, while "" fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1050 extends Strategy { 

  public static final lifted1050 instance = new lifted1050();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    if(term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue()))
    {
      return null;
    }
    else
    {
      term = original;
      return term;
    }
  }

}
