/*
 * Matches a term built with the editor_2._consAtt_3 constructor whose first child uses
 * editor_2._consName_1. It then runs att$To$String_0_2 on the term held in termRef, passing the
 * inner name and the Att term's second child as arguments. When that conversion fails, it returns
 * editor_2.const156.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AttNameOrFallbackB extends Strategy
{ TermReference termRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm name = null;
    IStrategoTerm type = null;
    // Returning null signals failure, so a non-application or any other constructor simply does
    // not match.
    if (term.getTermType() != IStrategoTerm.APPL
     || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()) return null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL
     || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) return null;
    name = nameTerm.getSubterm(0);
    type = term.getSubterm(1);
    // An unbound termRef fails the strategy; otherwise its value, not the matched input, is what
    // gets converted.
    if (termRef.value == null) return null;
    term = termRef.value;
    term = att$To$String_0_2.instance.invoke(context, term, name, type);
    if (term == null)
    { term = editor_2.const156;
    }
    return term;
  }
}
