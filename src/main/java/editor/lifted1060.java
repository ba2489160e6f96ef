/*
 * Wraps a key-column string into a unique-key clause. concat_strings_0_0 joins
 * editor_2.constUniqueKey, the input and the elements of editor_2.constCons17.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1060 extends Strategy 
{ 
  public static final lifted1060 instance = new lifted1060();

  // "UNIQUE KEY (" + key column + ")"
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // constCons17 is cast to IStrategoList and used as the list tail; a non-string input makes
    // concat_strings_0_0 fail, and null comes back.
    term = factory.makeListCons(editor_2.constUniqueKey, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
    return concat_strings_0_0.instance.invoke(context, term);
  }
}
