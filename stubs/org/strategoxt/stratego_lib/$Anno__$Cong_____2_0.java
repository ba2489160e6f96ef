/* Stand-in for the Stratego library's annotation congruence s1{^s2} (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Anno__$Cong_____2_0 extends Strategy {
  public static final $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  /** t{^as} -> <s1> t, annotated with <s2> as, which must give a list. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm bare = s1.invoke(context, factory.annotateTerm(term, factory.makeList()));
    if (bare == null) return null;
    IStrategoTerm annos = s2.invoke(context, term.getAnnotations());
    if (annos == null || annos.getTermType() != IStrategoTerm.LIST) return null;
    return factory.annotateTerm(bare, (IStrategoList) annos);
  }
}
