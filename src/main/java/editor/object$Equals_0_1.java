package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * object-Equals(|type) on a pair of objects: succeeds with the pair when both have the same values
 * for every attribute of the type, so objects with different identifiers can be equal.
 */
public class object$Equals_0_1 extends Strategy
{
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("objectEquals_0_1");
    // Anything but a pair fails.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
      CompareAttsByName sameValues = new CompareAttsByName();
      sameValues.leftAtts = new TermReference(term.getSubterm(0));
      sameValues.rightAtts = new TermReference(term.getSubterm(1));
      // A type whose attributes cannot be found fails; every attribute must compare equal. A type
      // without attributes makes any pair equal.
      if(atts != null && map_1_0.instance.invoke(context, atts, sameValues) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
