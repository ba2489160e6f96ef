/* Stand-in for the Stratego runtime's constructor application (see README, stubs). */
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm {
  IStrategoConstructor getConstructor();
}
