package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted811 extends Strategy 
{ 
  /**
   * The strategy is stateless, so every caller can use this one instance.
   */
  public static final lifted811 instance = new lifted811();

  // A character code below zero (a byte read as signed) becomes its value from 0 to 255.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The second argument comes from editor_2.constByteValues and is the same on every call.
    return add$If$Negative_0_1.instance.invoke(context, term, editor_2.constByteValues);
  }
}
