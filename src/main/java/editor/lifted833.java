package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * rules(SuperType: type -> table): the type named by the current term has its objects in the
 * table bound in d_252 (without its underscore).
 */
final class lifted833 extends Strategy 
{ 
  TermReference d_252;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound table fails the step before any rule is set.
    if(d_252.value == null)
      return null;
    // The rule's value is the tuple (constSuperTypeKey, table).
    IStrategoTerm value = context.getFactory().makeTuple(editor_2.constSuperTypeKey, d_252.value);
    // The current term is the key of the rule and is also passed as the current term.
    return dr_set_rule_0_3.instance.invoke(context, term, editor_2.constSuperTypeRule, term, value);
  }
}
