/* Stand-in for the Stratego library's hash table term, opaque to strategies (see README, stubs). */
package org.strategoxt.stratego_lib;

import java.util.HashMap;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** A hash table as a term of the BLOB type: no subterms, equal only to itself. */
public class HashtableTerm implements IStrategoTerm {
  public static final int BLOB = 9;
  public final Map<IStrategoTerm, IStrategoTerm> map;
  private final IStrategoList annos;

  public HashtableTerm(int size, IStrategoList annos) {
    this.map = new HashMap<>(Math.max(size, 1));
    this.annos = annos;
  }

  public int getTermType() {
    return BLOB;
  }

  public int getSubtermCount() {
    return 0;
  }

  public IStrategoTerm getSubterm(int index) {
    throw new IndexOutOfBoundsException();
  }

  public IStrategoList getAnnotations() {
    return annos;
  }

  public boolean match(IStrategoTerm other) {
    return other == this;
  }

  public String toString() {
    return "Hashtable()";
  }
}
