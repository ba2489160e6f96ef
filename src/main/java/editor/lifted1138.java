/*
 * Fails with null on anything but an Att, or when remove$Att$Ann_0_1 or conc_0_0 fails. lifted1137
 * runs it under try, which turns that failure into keeping the term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Rebuilds an Att term with the const288 annotation removed from its third
 * argument and constCons55 put in front of the remaining list.
 */
final class lifted1138 extends Strategy 
{ 
	public static final lifted1138 instance = new lifted1138();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		final ITermFactory f = context.getFactory();

		IStrategoTerm s = null;
		IStrategoTerm t = null;
		IStrategoTerm u = null;
		IStrategoTerm v = null;
		IStrategoTerm w = null;

		if (term.getTermType() == IStrategoTerm.APPL) {
			if (editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
				// w is only a scratch slot: v and u keep the first two arguments for the rebuild,
				// while t, and then term, holds the annotation list.
				w = term.getSubterm(0);
				v = w;
				w = term.getSubterm(1);
				u = w;
				w = term.getSubterm(2);
				t = w;
				w = t;
				term = w;
				term = remove$Att$Ann_0_1.instance.invoke(context, term, editor_2.const288);
				if (term == null) return null;

				s = term;
				term = editor_2.constCons55;
				// conc_0_0 appends the two lists of the pair, e.g. ([a], [b, c]) gives [a, b, c],
				// so the elements of constCons55 come first.
				term = f.makeTuple(term, s);

				term = conc_0_0.instance.invoke(context, term);
				if (term == null) return null;
				term = f.makeAppl(editor_2._consAtt_3, v, u, term);
				return term;
			}
		}
		return null;
	}
}
