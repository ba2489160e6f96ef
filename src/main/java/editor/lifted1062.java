/*
 * Attribute filter that returns the input when get$Att$Ann_0_1 finds editor_2.const217 on it, and
 * null otherwise. The annotation that is found is not kept.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1062 extends Strategy 
{ 
  public static final lifted1062 instance = new lifted1062();

  // Keeps an attribute with an Index annotation.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm att = term;
    if(get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const217) == null)
    {
      return null;
    }
    return att;
  }
}
