package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1064 extends Strategy 
{ 
  TermReference i_368; 

  // The key column of an attribute in the model i_368, as lifted1059 makes it.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A fresh lifted1059 is made per call because k_367 is instance state that a shared instance
    // would overwrite.
    lifted1059 keyColumn = new lifted1059();
    keyColumn.k_367 = i_368;
    return keyColumn.invoke(context, term);
  }
}
