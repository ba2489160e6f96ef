/* Stand-in for the Stratego library's log (see README, stubs). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class log_0_3 extends Strategy {
  public static final log_0_3 instance = new log_0_3();

  /** log(|severity, msg, t): prints "[ program | severity ] msg: t" to stderr; the term is left as it is. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm t) {
    boolean plain = severity.getTermType() == IStrategoTerm.APPL && severity.getSubtermCount() == 0;
    print(context, plain ? ((IStrategoAppl) severity).getConstructor().getName().toLowerCase() : text(severity), msg, t);
    return term;
  }

  /** Prints a log line; the program is the outermost frame, t is left out when null. */
  static void print(Context context, String severity, IStrategoTerm msg, IStrategoTerm t) {
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", msg, Term.NO_STRATEGIES, Term.NO_TERMS);
    int n = frames.getSubtermCount();
    String program = n == 0 ? "main" : text(frames.getSubterm(n - 1));
    System.err.println("[ " + program + " | " + severity + " ] " + text(msg) + (t == null ? "" : ": " + t));
  }

  /** A string's own text, any other term's ATerm text. */
  static String text(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : t.toString();
  }
}
