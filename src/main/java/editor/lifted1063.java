package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1063 extends Strategy 
{ 
  public static final lifted1063 instance = new lifted1063();

  // Drops a plural attribute: its table gets the key (m3$Component2schema_0_2).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Succeeds with the attribute unchanged only when is-Plural-Att fails on it.
    if(is$Plural$Att_0_0.instance.invoke(context, term) != null)
    {
      return null;
    }
    return term;
  }
}
