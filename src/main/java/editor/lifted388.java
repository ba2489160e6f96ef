/*
 * Closure that adds the object bound in r_570 to one bundle's objects via add-Object, leaving the
 * type name in place.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * TypeBundle(typeName, objects) -> TypeBundle(typeName, <add-Object(|r_570)> objects)
 */
final class lifted388 extends Strategy 
{ 
  TermReference r_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Any term other than a TypeBundle application fails, so callers can try this step on each
    // element of a bundle list.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTypeBundle_2 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm objects = add$Object_0_1.instance.invoke(context, term.getSubterm(1), r_570.value);
    // If add-Object fails the whole step fails, rather than returning the bundle unchanged.
    if(objects == null)
      return null;
    return context.getFactory().replaceSubterms(term, new IStrategoTerm[]{term.getSubterm(0), objects});
  }
}
