/* Stand-in for the Stratego runtime's term interface (see README, stubs). */
package org.spoofax.interpreter.terms;

public interface IStrategoTerm {
  int APPL = 1, LIST = 2, INT = 3, REAL = 4, TUPLE = 7, STRING = 5;

  int getTermType();
  int getSubtermCount();
  IStrategoTerm getSubterm(int index);
  IStrategoList getAnnotations();
  /** Structural equality, annotations included. */
  boolean match(IStrategoTerm other);
}
