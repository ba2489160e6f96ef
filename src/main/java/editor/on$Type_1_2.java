package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * on-Type(s | type, model) = on-Type(s, id | type, model): rewrites the objects of the type and its
 * subtypes with s and keeps the others.
 */
public class on$Type_1_2 extends Strategy
{
  public static on$Type_1_2 instance = new on$Type_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm model)
  {
    context.push("onType_1_2");
    // With _Id, objects of other types stay as they are, so this fails only when s fails or the
    // term has none of the accepted shapes.
    term = on$Type_2_2.instance.invoke(context, term, s, _Id.instance, type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
