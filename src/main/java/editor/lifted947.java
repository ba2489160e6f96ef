/*
 * Takes an attribute Att(Name(n), type, _) and converts the term bound in termRef with
 * att$To$String_0_2, passing n and type. If that conversion fails, it returns editor_2.const151
 * instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted947 extends Strategy
{ TermReference termRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm name = null;
    IStrategoTerm type = null;
    if (term.getTermType() != IStrategoTerm.APPL
     || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()) return null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL
     || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) return null;
    name = nameTerm.getSubterm(0);
    type = term.getSubterm(1);
    // An unbound termRef makes the step fail before any conversion.
    if (termRef.value == null) return null;
    term = termRef.value;
    term = att$To$String_0_2.instance.invoke(context, term, name, type);
    // A failed conversion does not fail the step; the constant is returned in its place.
    if (term == null)
    { term = editor_2.const151;
    }
    return term;
  }
}
