package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1058 extends Strategy 
{ 
  public static final lifted1058 instance = new lifted1058();

  // Keeps an attribute with a Key annotation (id or unique) that has a column of its own, not a table.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm att = term;
    // This fails on a missing Key annotation or on a plural attribute. The annotation check runs
    // first, so is-Plural-Att sees only keyed attributes.
    if(get$Att$Ann_0_1.instance.invoke(context, att, editor_2.constKeyAnno) == null || is$Plural$Att_0_0.instance.invoke(context, att) != null)
    {
      return null;
    }
    return att;
  }
}
