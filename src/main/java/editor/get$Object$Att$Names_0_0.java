package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * get-Object-Att-Names on an object Type(id, [att(value), ...]): the names of its attributes, one
 * per attribute value, e.g. ["name", "tags", "tags"].
 */
public class get$Object$Att$Names_0_0 extends Strategy
{
  public static get$Object$Att$Names_0_0 instance = new get$Object$Att$Names_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectAttNames_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
    {
      // There is one name per attribute term, not per distinct name, so repeats stay. A second
      // field that is not a list makes map fail.
      term = map_1_0.instance.invoke(context, term.getSubterm(1), get_constructor_0_0.instance);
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
