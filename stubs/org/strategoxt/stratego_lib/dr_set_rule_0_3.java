/* Stand-in for the Stratego library's dr-set-rule (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy {
  public static final dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  /** Makes value the one value of rule name for key in the innermost scope; the term is left as it is. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    ITermFactory factory = context.getFactory();
    context.ruleScopes(name).peek().put(factory.annotateTerm(key, factory.makeList()), factory.makeList(value));
    return term;
  }
}
