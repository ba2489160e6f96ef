/*
 * Adds an owner annotation with create$Owner$Annotation_0_1 and ownerRef's value. When that fails,
 * the original term goes to errf_0_1 with editor_2.const166, and that result is returned instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted960 extends Strategy
{ TermReference ownerRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    term = create$Owner$Annotation_0_1.instance.invoke(context, term, ownerRef.value);
    if (term == null)
    { term = original;
      IStrategoTerm errorInput = null;
      errorInput = term;
      // The error path fails only if errf_0_1 itself fails.
      term = errf_0_1.instance.invoke(context, errorInput, editor_2.const166);
      if (term == null) return null;
    }
    return term;
  }
}
