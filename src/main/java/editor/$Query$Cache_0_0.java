package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule QueryCache that query$Cache$Put sets: the value stored for the (type name, key,
 * value) triple in the current term, most recent first; fails when none is stored.
 */
public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("QueryCache_0_0");
    // The current term is both the lookup key and, four times, an argument of
    // aux_$Query$Cache_0_4.
    IStrategoTerm key = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const321, key);
    // A failed lookup or a non-list result fails.
    if(term != null && term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList values = (IStrategoList)term; !values.isEmpty(); values = values.tail())
      {
        // Stored values are tried in list order. The first one the aux strategy accepts is
        // returned. If none is accepted, the cache misses.
        term = aux_$Query$Cache_0_4.instance.invoke(context, values.head(), key, key, key, key);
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
