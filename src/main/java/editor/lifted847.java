package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Turns an element index into the address of that element: the list's address n_573 extended with
 * AbbrIndexStep(index).
 */
final class lifted847 extends Strategy 
{ 
  TermReference n_573; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound list address fails the step before any term is built.
    if(n_573.value == null) return null;
    term = context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, term);
    // For example, index 2 gives the address n_573 extended with AbbrIndexStep(2).
    return extend$A$Path_0_1.instance.invoke(context, n_573.value, term);
  }
}
