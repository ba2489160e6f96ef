package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * get-Att(|typeName, attName) on an MM model: the Att named attName of the type named typeName,
 * or, when that type does not declare it, of its supertypes. Fails when none has it.
 */
public class get$Att_0_2 extends Strategy
{
  public static get$Att_0_2 instance = new get$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm attName)
  {
    context.push("getAtt_0_2");
    IStrategoTerm model = term;
    // A typeName that is not in the model fails at once, and so do the recursive calls for
    // supertypes.
    IStrategoTerm type = get$Type_0_1.instance.invoke(context, model, typeName);
    if(type != null)
    {
      term = type$Atts_0_0.instance.invoke(context, type);
      if(term != null)
      {
        lifted23 named = new lifted23();
        named.sharedName = new TermReference(attName);
        // Takes the first attribute, in declaration order, for which lifted23 succeeds with
        // attName.
        term = getfirst_1_0.instance.invoke(context, term, named);
      }
      // Own attributes shadow inherited ones. The supertype is consulted only when this type has
      // no match or no attribute list.
      if(term == null)
      {
        // inherited: look the attribute up in the supertype
        term = type$Super_0_0.instance.invoke(context, type);
        if(term != null)
          term = invoke(context, model, term, attName);
      }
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
