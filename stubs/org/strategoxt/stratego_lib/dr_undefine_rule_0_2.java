/* Stand-in for the Stratego library's dr-undefine-rule (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy {
  public static final dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  /** Leaves rule name undefined for key in the innermost scope; the term is left as it is. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    ITermFactory factory = context.getFactory();
    context.ruleScopes(name).peek().put(factory.annotateTerm(key, factory.makeList()), factory.makeList());
    return term;
  }
}
