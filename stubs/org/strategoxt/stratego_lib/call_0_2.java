/* Stand-in for the Stratego library's call (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class call_0_2 extends Strategy {
  public static final call_0_2 instance = new call_0_2();

  /** call(|prog, args): runs the program with the string arguments; succeeds with the term when it exits 0. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm prog, IStrategoTerm args) {
    if (prog.getTermType() != IStrategoTerm.STRING || args.getTermType() != IStrategoTerm.LIST) return null;
    List<String> command = new ArrayList<>();
    command.add(((IStrategoString) prog).stringValue());
    for (int i = 0; i < args.getSubtermCount(); i++) {
      if (args.getSubterm(i).getTermType() != IStrategoTerm.STRING) return null;
      command.add(((IStrategoString) args.getSubterm(i)).stringValue());
    }
    try {
      return new ProcessBuilder(command).inheritIO().start().waitFor() == 0 ? term : null;
    } catch (Exception e) {
      return null;
    }
  }
}
