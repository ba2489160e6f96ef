/*
 * Tests whether an attribute term is a named attribute with both cardinality annotations equal to
 * one and no const120 annotation. It returns the term unchanged or null, and reads each annotation
 * through get$Att$Ann_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with an Att(Name(_), ...) whose cardinality is exactly one (const118, const119) and
 * that has no const120 annotation.
 */
final class lifted919 extends Strategy 
{ 
  public static final lifted919 instance = new lifted919();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The casts are reached only after their APPL tests pass, because || short-circuits.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()
        || term.getSubterm(0).getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term.getSubterm(0)).getConstructor())
      return null;
    // The lookup may fail with null, so the next condition tests for null before reading the term.
    IStrategoTerm min = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const118);
    // For example, MinCard(1) passes, while MinCard(0) or a MinCard holding a non-integer fails.
    if(min == null || min.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl)min).getConstructor()
        || min.getSubterm(0).getTermType() != IStrategoTerm.INT || ((IStrategoInt)min.getSubterm(0)).intValue() != 1)
      return null;
    IStrategoTerm max = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const119);
    // The upper bound is checked the same way, so MaxCard(2) rejects the attribute.
    if(max == null || max.getTermType() != IStrategoTerm.APPL || editor_2._consMaxCard_1 != ((IStrategoAppl)max).getConstructor()
        || max.getSubterm(0).getTermType() != IStrategoTerm.INT || ((IStrategoInt)max.getSubterm(0)).intValue() != 1)
      return null;
    // Any annotation found for const120 rejects the term, whatever its value.
    if(get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const120) != null)
      return null;
    return term;
  }
}
