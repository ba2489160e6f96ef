package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted806 extends Strategy 
{ 
  public static final lifted806 instance = new lifted806();

  // Accepts a character code that may stand as it is between SQL quotes: no control character,
  // quote (39) or backslash (92).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A term that is not an int, such as a string, always fails.
    if(term.getTermType() == IStrategoTerm.INT)
    {
      int c = ((IStrategoInt) term).intValue();
      // There is no upper bound, so codes above 127 pass; codes 0 to 31 and 127 fail.
      if(c >= 32 && c != 39 && c != 92 && c != 127)
      {
        return term;
      }
    }
    return null;
  }
}
