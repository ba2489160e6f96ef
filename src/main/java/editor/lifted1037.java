/*
 * Conses SourceTypeName(a_576) onto the front of the input list. It fails when a_576 is unbound or
 * when the input is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1037 extends Strategy 
{ 

  TermReference a_576;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm original = null;
     original = term; 
    input = term;
    term = original;
    // Prepends SourceTypeName(a) to the list when a is bound.
    if((a_576.value != null)) { term = input; IStrategoList tail; if((tail = Term.checkListTail(term)) != null) { term = factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{a_576.value}), tail); return term; } else return null; };
    // Reached only when a_576.value is null.
    return null;
  }

}
