/* Stand-in for the Stratego runtime's variable cell shared between a strategy and its closures
 * (see README, stubs). */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class TermReference {
  public IStrategoTerm value;

  public TermReference() {
  }

  public TermReference(IStrategoTerm value) {
    this.value = value;
  }
}
