/*
 * Builds a list of const211, the current term and the elements of constCons46, then joins it with
 * concat_strings_0_0. It fails if concat_strings_0_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1056 extends Strategy { 

  public static final lifted1056 instance = new lifted1056();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // The input term always becomes the second element, right after const211. The cast requires
    // constCons46 to hold a list.
    term = factory.makeListCons(editor_2.const211, factory.makeListCons(term, (IStrategoList)editor_2.constCons46));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }

}
