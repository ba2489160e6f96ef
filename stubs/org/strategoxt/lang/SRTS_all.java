/* Stand-in for the Stratego runtime's all(s): applies s to every direct subterm (see README, stubs). */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class SRTS_all extends Strategy {
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    int n = term.getSubtermCount();
    IStrategoTerm[] kids = new IStrategoTerm[n];
    boolean changed = false;
    for (int i = 0; i < n; i++) {
      kids[i] = s.invoke(context, term.getSubterm(i));
      if (kids[i] == null) return null;
      changed |= kids[i] != term.getSubterm(i);
    }
    return changed ? context.getFactory().replaceSubterms(term, kids) : term;
  }
}
