/*
 * Accepts only an integer term with value 61 and returns it unchanged; any other term, integer or
 * not, yields null, which lifted1004 treats as failure for that element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1005 extends Strategy
{ 
  public static final lifted1005 instance = new lifted1005();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
  // 61 is the character code of '='
  if(term.getTermType() == IStrategoTerm.INT &&
    61  == ((IStrategoInt)term).intValue()) {
  
  }
  else {
    return null;
  }
    return term;
  }
}
