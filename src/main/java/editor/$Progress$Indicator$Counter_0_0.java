package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Lookup of the dynamic rule ProgressIndicatorCounter that set-Progress-Indicator-Counter sets:
 * the current count of progress-Indicator; fails when it is not set.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("ProgressIndicatorCounter_0_0");
    // The input is kept for aux_$Progress$Indicator$Counter_0_1, because term is overwritten by
    // the lookup result.
    IStrategoTerm input = term;
    // The rule holds one value for any term: it is stored under the fixed key constCons24.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const175, editor_2.constCons24);
    // A failed lookup or a non-list result fails.
    if(term != null && term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList values = (IStrategoList)term; !values.isEmpty(); values = values.tail())
      {
        // Stored values are tried in list order. The first one the aux strategy accepts is the
        // current count. If none is accepted, the lookup fails.
        term = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, values.head(), input);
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
