/*
 * Matches an Att term with Name(n) as first argument and compares the get-Atts results for n from
 * two terms supplied through leftAtts and rightAtts. Returns eq's result on success and null when
 * the term has another shape, a reference is empty, a lookup fails or the results differ.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Matches Att(Name(n), ...) and succeeds when get-Atts gives equal results
 * for n on both referenced terms.
 */
final class CompareAttsByNameC extends Strategy 
{ 

	TermReference leftAtts;
	TermReference rightAtts;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		final ITermFactory f = context.getFactory();

		IStrategoTerm s = null;
		IStrategoTerm t = null;
		IStrategoTerm u = null;
		IStrategoTerm v = null;

		if (term.getTermType() == IStrategoTerm.APPL) {
			if (editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
				t = term.getSubterm(0);

				if (t.getTermType() == IStrategoTerm.APPL) {
					if (editor_2._consName_1 == ((IStrategoAppl)t).getConstructor()) {
						u = t.getSubterm(0);
						v = term;

						// An empty left reference fails before get-Atts runs; the right one is
						// checked only after the left lookup succeeds.
						if (leftAtts.value == null) return null;

						term = u;
						term = get$Atts_0_1.instance.invoke(context, leftAtts.value, term);
						if (term == null) return null;
						s = term;
						term = v;
						if (rightAtts.value == null) return null;

						term = get$Atts_0_1.instance.invoke(context, rightAtts.value, u);
						if (term == null) return null;
						term = f.makeTuple(s, term);

						// eq fails on unequal results, which fails the whole strategy.
						term = eq_0_0.instance.invoke(context, term);
						if (term == null) return null;
						return term;
					}
				}
			}
		}
		return null;
	}
}
