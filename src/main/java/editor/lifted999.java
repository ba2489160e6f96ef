package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

/**
 * Keeps a line of the properties file only when one of its characters is '=' (lifted1000).
 */
final class lifted999 extends Strategy
{ 
  public static final lifted999 instance = new lifted999();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A non-string, or a line where lifted1000 fails, fails this step.
    term = string_as_chars_1_0.instance.invoke(context, term, lifted1000.instance);
    if(term == null) return null;
    return term;
  }
}
