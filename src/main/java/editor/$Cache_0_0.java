package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule Cache that cache_1_1 sets: the outcome stored for the (name, term) key in the
 * current term, most recent first; fails when none is stored.
 */
public class $Cache_0_0 extends Strategy 
{ 
  public static $Cache_0_0 instance = new $Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("Cache_0_0");
    // The current term is the lookup key and is also passed three times to aux_$Cache_0_3.
    IStrategoTerm key = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const311, key);
    // A failed lookup or a non-list result fails.
    if(term != null && term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList values = (IStrategoList)term; !values.isEmpty(); values = values.tail())
      {
        // Stored values are tried in list order. The first one aux_$Cache_0_3 accepts is the
        // result. An empty list, or every value refused, falls through to failure.
        term = aux_$Cache_0_3.instance.invoke(context, values.head(), key, key, key);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
