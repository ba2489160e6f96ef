/*
 * Succeeds, returning its input, only when the term is an integer with value 61; lifted1000
 * applies it to children through SRTS_one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1001 extends Strategy
{ 
  public static final lifted1001 instance = new lifted1001();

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
