/*
 * Applies wrap$Attribute$Value_0_4 to the current term with the values of its four references, and
 * yields that call's result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted903 extends Strategy 
{ 
  TermReference attribute; 
  TermReference name; 
  TermReference value; 
  TermReference model; 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm result = null;
    IStrategoTerm result_1 = null;
    IStrategoTerm x = null;
    x = currentTerm;
    // Argument order is attribute, name, value, model, the same order in which the fields are
    // declared.
    x = wrap$Attribute$Value_0_4.instance.invoke(context, x, attribute.value, name.value, value.value, model.value);
    result = x;
    if (result == null)
    {
      return null;
    }
    x = result;
    result_1 = x;
    return result_1;
  }
}
