package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted164 extends Strategy 
{ 
  public static final lifted164 instance = new lifted164();

  // Converts the query to a string; on failure reports an error for the original term.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Kept because term is overwritten below; the error must name the input, not the failed
    // result.
    IStrategoTerm original = term;
    term = query$To$String_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // The failing query is reported with const8; if errf fails too, the step fails.
      term = errf_0_1.instance.invoke(context, original, editor_2.const8);
      if(term == null)
      {
        return null;
      }
    }
    return term;
  }
}
