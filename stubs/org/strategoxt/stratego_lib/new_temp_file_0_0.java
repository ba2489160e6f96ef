/* Stand-in for the Stratego library's new-temp-file (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy {
  public static final new_temp_file_0_0 instance = new new_temp_file_0_0();

  /** (name, Stream(n)) of a new empty temporary file, open to write; the term is ignored. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    try {
      Path file = Files.createTempFile("tmp", "");
      ITermFactory factory = context.getFactory();
      return factory.makeTuple(factory.makeString(file.toString()),
          fopen_0_0.open(context, Files.newBufferedWriter(file, StandardCharsets.UTF_8)));
    } catch (IOException e) {
      return null;
    }
  }
}
