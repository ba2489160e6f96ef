/*
 * Runs wrap$Attribute$Value_0_4 through on$Attributes$And$Model_1_2. It packs the four shared
 * references into a fresh lifted902 and hands that object, together with the attribute and model
 * values, to the traversal. It returns the traversal's result, or null when the traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted901 extends Strategy 
{ 
  TermReference name; 
  TermReference value; 
  TermReference attribute; 
  TermReference model; 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    lifted902 wrapStrategy = null;
    IStrategoTerm result = null;
    IStrategoTerm result_1 = null;
    IStrategoTerm x = null;
    x = currentTerm;
    // The new lifted902 holds the same TermReference objects, so it reads their values at the
    // moment it runs.
    wrapStrategy = new lifted902();
    wrapStrategy.attribute = attribute;
    wrapStrategy.name = name;
    wrapStrategy.value = value;
    wrapStrategy.model = model;
    x = on$Attributes$And$Model_1_2.instance.invoke(context, x, wrapStrategy, attribute.value, model.value);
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
