/* Stand-in for the Stratego runtime's constructor (see README, stubs). */
package org.spoofax.interpreter.terms;

public interface IStrategoConstructor {
  String getName();
  int getArity();
}
