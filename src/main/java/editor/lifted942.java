/*
 * Ignores its input and always succeeds with the constant editor_2.const147 as a fixed
 * replacement.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted942 extends Strategy
{ public static final lifted942 instance = new lifted942();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
      term = editor_2.const147;
      return term;
  }
}
