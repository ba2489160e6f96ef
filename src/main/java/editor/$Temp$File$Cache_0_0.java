package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Lookup of the dynamic rule TempFileCache that get-Cached-Temp-File sets for a process id (the
 * current term): the list of (name, temporary file) pairs cached for that process; fails when
 * none is set.
 */
public class $Temp$File$Cache_0_0 extends Strategy 
{ 
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("TempFileCache_0_0");
    // The process id is kept, because term is overwritten by the lookup result; it is passed twice
    // to aux_$Temp$File$Cache_0_2.
    IStrategoTerm input = term;
    // The rule is stored under the process id, the current term.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const178, input);
    // A failed lookup or a non-list result fails.
    if(term != null && term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList values = (IStrategoList)term; !values.isEmpty(); values = values.tail())
      {
        // Stored values are tried in list order. The first one the aux strategy accepts is the
        // cached list. If none is accepted, the lookup fails.
        term = aux_$Temp$File$Cache_0_2.instance.invoke(context, values.head(), input, input);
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
