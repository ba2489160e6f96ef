/*
 * Sets the dynamic rule NRCr for the empty list to v_578, runs u_578, then reads the rule back and
 * binds the result to z_437; a null from any step fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * rules(NRCr: [] -> v_578); u_578; where(<NRCr> [] => z_437); !z_437 — u_578 conveys the value of
 * the rule NRCr, and what it holds at the end is the result.
 */
final class lifted1198 extends Strategy 
{ 
  Strategy u_578;
  TermReference v_578;
  TermReference z_437;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound v_578 fails before any rule is set.
    if(v_578.value == null)
      return null;
    term = dr_set_rule_0_3.instance.invoke(context, term, editor_2.const314, editor_2.constNil0,
        context.getFactory().makeTuple(editor_2.constNRCrRuleKey, v_578.value));
    if(term != null)
      term = u_578.invoke(context, term);
    if(term != null)
      term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const314, editor_2.constNil0);
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm value = null;
    // The loop stops at the first looked-up value that aux_$N$R$Cr_0_2 accepts; an empty list
    // leaves value null.
    for(IStrategoList values = (IStrategoList)term; value == null && !values.isEmpty(); values = values.tail())
      value = aux_$N$R$Cr_0_2.instance.invoke(context, values.head(), editor_2.constNil0, editor_2.constNil0);
    if(value == null)
      return null;
    // z_437 binds once; later the value must be that same object or match it, else failure.
    if(z_437.value == null)
      z_437.value = value;
    else if(z_437.value != value && !z_437.value.match(value))
      return null;
    return z_437.value;
  }
}
