package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * on-Attributes-And-Model(s | name, model) on a pair (object, objects): passes each value of the
 * object's attribute name through s together with the pair, s taking (value, (object, objects))
 * to the next pair, and gives the last pair. The M3 model is not needed to read the values.
 */
public class on$Attributes$And$Model_1_2 extends Strategy
{
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name, IStrategoTerm model)
  {
    context.push("onAttributesAndModel_1_2");
    // Anything but a pair fails.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      // The object alone is the input, the whole pair goes along as term argument; model is not
      // passed on.
      term = att$Conveyor_1_2.instance.invoke(context, term.getSubterm(0), s, term, name);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
