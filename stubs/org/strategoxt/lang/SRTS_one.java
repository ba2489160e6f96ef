/* Stand-in for the Stratego runtime's one(s): applies s to the first direct subterm where it
 * succeeds (see README, stubs). */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class SRTS_one extends Strategy {
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    int n = term.getSubtermCount();
    for (int i = 0; i < n; i++) {
      IStrategoTerm kid = s.invoke(context, term.getSubterm(i));
      if (kid != null) {
        IStrategoTerm[] kids = new IStrategoTerm[n];
        for (int j = 0; j < n; j++) kids[j] = j == i ? kid : term.getSubterm(j);
        return context.getFactory().replaceSubterms(term, kids);
      }
    }
    return null;
  }
}
