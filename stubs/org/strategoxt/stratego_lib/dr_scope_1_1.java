/* Stand-in for the Stratego library's dr-scope (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_scope_1_1 extends Strategy {
  public static final dr_scope_1_1 instance = new dr_scope_1_1();

  /** Applies s in a new scope of rule name: what s sets of that rule is gone afterwards. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name) {
    Deque<Map<IStrategoTerm, IStrategoList>> scopes = context.ruleScopes(name);
    scopes.push(new HashMap<>());
    try {
      return s.invoke(context, term);
    } finally {
      scopes.pop();
    }
  }
}
