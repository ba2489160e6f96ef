/* Stand-in for the Stratego library's get-lines (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_lines_0_0 extends Strategy {
  public static final get_lines_0_0 instance = new get_lines_0_0();

  /** The lines of the string, without their line ends. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String text = ((IStrategoString) term).stringValue();
    ITermFactory factory = context.getFactory();
    if (text.isEmpty()) return factory.makeList();
    String[] lines = text.split("\\r?\\n");
    IStrategoTerm[] terms = new IStrategoTerm[lines.length];
    for (int i = 0; i < lines.length; i++) terms[i] = factory.makeString(lines[i]);
    return factory.makeList(terms);
  }
}
