/*
 * Test for one inverse reference. It returns the input when the first Name holds the term bound in
 * type and the second holds the one bound in att. Any other shape or name gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1076 extends Strategy 
{ 
  /**
   * Both references must be bound before invoke. Their values are compared with match, so equal
   * terms pass even when they are distinct objects.
   */
  TermReference type; 
  TermReference att; 

  // Matches Inverse(Name(type), Name(att)).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm t = term.getSubterm(0);
      IStrategoTerm a = term.getSubterm(1);
      // Each Name is constructor-checked before its subterm is read, so a non-Name part fails
      // instead of throwing.
      if(t.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t).getConstructor() && t.getSubterm(0).match(type.value)
        && a.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a).getConstructor() && a.getSubterm(0).match(att.value))
      {
        return term;
      }
    }
    return null;
  }
}
