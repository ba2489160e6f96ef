/* Stand-in for the Stratego library's fopen (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy {
  public static final fopen_0_0 instance = new fopen_0_0();

  /** (path, mode) -> Stream(n): opens the file to write ("w") or to append ("a"). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING || term.getSubterm(1).getTermType() != IStrategoTerm.STRING) return null;
    String mode = ((IStrategoString) term.getSubterm(1)).stringValue();
    // A mode starting with "r" fails in this stub. The library's fopen also opens a file for
    // reading in that mode.
    if (!mode.startsWith("w") && !mode.startsWith("a")) return null;
    try {
      Writer writer = Files.newBufferedWriter(Path.of(((IStrategoString) term.getSubterm(0)).stringValue()), StandardCharsets.UTF_8,
          StandardOpenOption.CREATE, StandardOpenOption.WRITE,
          mode.startsWith("w") ? StandardOpenOption.TRUNCATE_EXISTING : StandardOpenOption.APPEND);
      return open(context, writer);
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }

  /** Registers an open writer and gives its term Stream(n); 1 and 2 are stdout and stderr. */
  static IStrategoTerm open(Context context, Writer writer) {
    int n = 3;
    while (context.streams.containsKey(n)) n++;
    context.streams.put(n, writer);
    ITermFactory factory = context.getFactory();
    return factory.makeAppl(factory.makeConstructor("Stream", 1), factory.makeInt(n));
  }

  /** The writer of Stream(n), stdout() or stderr(); null for anything else or a closed stream. */
  static Writer writer(Context context, IStrategoTerm stream) {
    if (stream.getTermType() != IStrategoTerm.APPL) return null;
    String name = ((IStrategoAppl) stream).getConstructor().getName();
    int n = -1;
    if (stream.getSubtermCount() == 0) n = name.equals("stdout") ? 1 : name.equals("stderr") ? 2 : -1;
    else if (name.equals("Stream") && stream.getSubtermCount() == 1 && stream.getSubterm(0).getTermType() == IStrategoTerm.INT)
      n = ((IStrategoInt) stream.getSubterm(0)).intValue();
    return n == 1 ? new PrintWriter(System.out) : n == 2 ? new PrintWriter(System.err) : context.streams.get(n);
  }
}
