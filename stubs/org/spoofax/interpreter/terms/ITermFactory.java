/* Stand-in for the Stratego runtime's term factory (see README, stubs). */
package org.spoofax.interpreter.terms;

public interface ITermFactory {
  IStrategoConstructor makeConstructor(String name, int arity);
  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args);
  IStrategoTerm makeTuple(IStrategoTerm... args);
  IStrategoList makeList(IStrategoTerm... elements);
  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);
  IStrategoString makeString(String value);
  IStrategoInt makeInt(int value);
  IStrategoReal makeReal(double value);
  /** The term with its annotations replaced by the given list. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);
  /** A term of the same kind, constructor and annotations with other subterms. */
  IStrategoTerm replaceSubterms(IStrategoTerm term, IStrategoTerm[] subterms);
  /** Reads a term written as ATerm text. */
  IStrategoTerm parseFromString(String text);
}
