/*
 * Stateless test: it succeeds with the term unchanged when the term is built with
 * editor_2._consType_2 and fails otherwise. One shared instance is enough because the class has no
 * fields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1038 extends Strategy { 

  public static final lifted1038 instance = new lifted1038();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
    {
      return term;
    }
    else
    {
      return null;
    }
  }

}
