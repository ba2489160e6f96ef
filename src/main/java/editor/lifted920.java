package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On (object, database): wraps each value of the attribute v_276 in a new object of the type
 * s_276 with the attribute t_276.
 */
final class lifted920 extends Strategy 
{ 
  TermReference s_276;
  TermReference t_276;
  TermReference v_276;
  TermReference b_574;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each call builds a new wrap closure that holds the same four TermReference objects.
    lifted902 wrap = new lifted902();
    wrap.attribute = v_276;
    wrap.name = s_276;
    wrap.value = t_276;
    wrap.model = b_574;
    // v_276 and b_574 are dereferenced here, so both must be set before invoke.
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, wrap, v_276.value, b_574.value);
    if(term == null)
      return null;
    return term;
  }
}
