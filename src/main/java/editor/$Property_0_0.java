/*
 * Asks dr_lookup_rule_0_2 for the values of rule const184 stored under the current term as key.
 * Returns the first value that aux_$Property_0_2 accepts, and fails when the lookup gives no list
 * or no value is accepted.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Lookup of the dynamic rule Property: the value that the properties file (or the loader) gave
 * the key in term.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("Property_0_0");
    IStrategoTerm key = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const184, key);
    if(term != null && term.getTermType() == IStrategoTerm.LIST)
    {
      // Values are tried in list order; the first non-null result wins and later values are never
      // looked at.
      for(IStrategoList values = (IStrategoList)term; !values.isEmpty(); values = values.tail())
      {
        term = aux_$Property_0_2.instance.invoke(context, values.head(), key, key);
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
