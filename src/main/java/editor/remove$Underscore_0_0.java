package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.split_after_0_0;

/**
 * A table or column name without the part up to its first underscore: "_Person" gives "Person",
 * "_name" gives "name" and "Person_friend" gives "friend". Fails on a name without underscore.
 */
public class remove$Underscore_0_0 extends Strategy 
{ 
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeUnderscore_0_0");
    // split-after fails when the separator is absent; only the part after its first occurrence is
    // kept, so "Person_friend" gives "friend".
    term = split_after_0_0.instance.invoke(context, context.getFactory().makeTuple(term, editor_2.const148));
    if(term != null)
    {
      term = term.getSubterm(1);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
