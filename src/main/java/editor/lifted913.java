/*
 * Passes the current term and the values of its four references to
 * resolve$Implicit$Attribute$Reference_0_4, and returns the result or null when resolution fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted913 extends Strategy 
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
    // The values are read at call time from references that are shared with the object that
    // created this one.
    x = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, x, attribute.value, name.value, value.value, model.value);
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
