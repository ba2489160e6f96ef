/*
 * Recognizes a ModelDatabase term whose first subterm is a ClientDatabase term. A match returns
 * the input unchanged, and anything else returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()){
      IStrategoTerm tmp1 = term.getSubterm(0);
      if(tmp1.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)tmp1).getConstructor())
        return term;
    }
    // The trace frame is pushed only on the failure path and popped at once, so the success return
    // needs no pop.
    context.push("isClientDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
