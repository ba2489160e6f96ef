/*
 * Wraps a key-column string into an index-key clause. concat_strings_0_0 joins
 * editor_2.constIndexKey, the input and the elements of editor_2.constCons17.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1065 extends Strategy 
{ 
  public static final lifted1065 instance = new lifted1065();

  // "KEY (" + key column + ")"
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // The same layout as the clause in lifted1060; only the leading constant differs.
    term = factory.makeListCons(editor_2.constIndexKey, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
    return concat_strings_0_0.instance.invoke(context, term);
  }
}
