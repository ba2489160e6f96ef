/* Stand-in for the Stratego library's dr-lookup-rule (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_lookup_rule_0_2 extends Strategy {
  public static final dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  /** The values of rule name for key, most recent first, from the innermost scope that has the key;
   * fails when none has it or it is undefined there. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm bare = factory.annotateTerm(key, factory.makeList());
    for (Map<IStrategoTerm, IStrategoList> scope : context.ruleScopes(name)) {
      IStrategoList values = scope.get(bare);
      if (values != null) return values.isEmpty() ? null : values;
    }
    return null;
  }
}
