/* Stand-in for the Stratego library's string-tokenize (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_tokenize_0_1 extends Strategy {
  public static final string_tokenize_0_1 instance = new string_tokenize_0_1();

  /** The non-empty parts of a string between the separator characters (a list of ints). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm seps) {
    if (term.getTermType() != IStrategoTerm.STRING || seps.getTermType() != IStrategoTerm.LIST) return null;
    StringBuilder sepChars = new StringBuilder();
    for (IStrategoList l = (IStrategoList) seps; !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() != IStrategoTerm.INT) return null;
      sepChars.append((char) ((IStrategoInt) l.head()).intValue());
    }
    List<IStrategoTerm> tokens = new ArrayList<>();
    StringBuilder token = new StringBuilder();
    for (char c : ((IStrategoString) term).stringValue().toCharArray()) {
      if (sepChars.indexOf(String.valueOf(c)) < 0) {
        token.append(c);
      } else if (token.length() > 0) {
        tokens.add(context.getFactory().makeString(token.toString()));
        token.setLength(0);
      }
    }
    if (token.length() > 0) tokens.add(context.getFactory().makeString(token.toString()));
    return context.getFactory().makeList(tokens.toArray(new IStrategoTerm[0]));
  }
}
