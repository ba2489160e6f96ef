package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * get-Att(|name) on an object: the value of its first attribute named name. Fails when it has none.
 */
public class get$Att_0_1 extends Strategy
{
  public static get$Att_0_1 instance = new get$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAtt_0_1");
    term = get$Atts_0_1.instance.invoke(context, term, name);
    // get-Atts gives [] when no attribute has this name, and that fails here. A term that is not
    // an object has already failed inside get-Atts.
    if(term != null && !((IStrategoList)term).isEmpty())
    {
      term = ((IStrategoList)term).head();
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
