/* Stand-in for the Stratego library's readdir (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class readdir_0_0 extends Strategy {
  public static final readdir_0_0 instance = new readdir_0_0();

  /** The names in the directory at the path, "." and ".." first, the rest sorted. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String[] names = new File(((IStrategoString) term).stringValue()).list();
    if (names == null) return null;
    Arrays.sort(names);
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> entries = new ArrayList<>(List.of(factory.makeString("."), factory.makeString("..")));
    for (String name : names) entries.add(factory.makeString(name));
    return factory.makeList(entries.toArray(new IStrategoTerm[0]));
  }
}
