/*
 * Passes the constructor bound in v_575 to delete_anno_0_1 for the current term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * remove-identifier-annotation step: drops the annotations v_575(id) of the term.
 */
final class lifted992 extends Strategy
{
  TermReference v_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // It fails when that reference is unbound.
    if(v_575.value == null)
      return null;
    return delete_anno_0_1.instance.invoke(context, term, v_575.value);
  }
}
