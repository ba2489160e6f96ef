package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

class lifted1091 extends Strategy 
{ 
  public static final lifted1091 instance = new lifted1091();

  // An element of an Insert or Delete is SQL text: a string or a list of strings to concatenate.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = query$To$String_0_0.instance.invoke(context, term);
    // Null is Stratego failure; it is handed back as is, not turned into an error.
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
