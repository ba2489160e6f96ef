/* Stand-in for the Stratego runtime's string term (see README, stubs). */
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm {
  String stringValue();
}
