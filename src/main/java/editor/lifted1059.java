/*
 * Builds one key-column string for an attribute. col$Name_0_1 names the column in the model held
 * by k_367. att$Type_0_0 and suitable$Key$Length$Braced_0_0 derive the length part from the
 * attribute's type. concat_strings_0_0 then joins four parts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1059 extends Strategy 
{ 
  TermReference k_367; 

  // The key column of an attribute in the model k_367: "`name`", with the key length its type needs.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm att = term;
    IStrategoTerm column = col$Name_0_1.instance.invoke(context, att, k_367.value);
    if(column == null)
    {
      return null;
    }
    term = att$Type_0_0.instance.invoke(context, att);
    // Either call returning null fails the whole strategy, so no column string is made without a
    // length part.
    if(term == null || (term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term)) == null)
    {
      return null;
    }
    // Part order: editor_2.const211, column name, editor_2.const211 again, then the length part.
    term = factory.makeListCons(editor_2.const211, factory.makeListCons(column, factory.makeListCons(editor_2.const211, 
      factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
    return concat_strings_0_0.instance.invoke(context, term);
  }
}
