/*
 * Decides whether an attribute is plural by reading its annotation under key editor_2.const119,
 * which must be a MaxCard term. It succeeds when the MaxCard value is greater than editor_2.const1
 * according to the library gt strategy, or when that value is the integer -1, and in both cases it
 * returns the attribute itself. A missing annotation, another shape, or any other value returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("isPluralAtt_0_0");
    IStrategoTerm input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const119);
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm maxCard = term.getSubterm(0);
        // gt compares the two components of a pair, so here it asks whether maxCard exceeds
        // editor_2.const1.
        term = termFactory.makeTuple(maxCard, editor_2.const1);
        term = gt_0_0.instance.invoke(context, term);
        if(term != null)
          {
            // term holds the gt result at this point, so the original attribute is restored as the
            // return value.
            term = input;
            context.popOnSuccess();
            return term;
          }
        // A maximum cardinality of -1 also counts as plural
        term = maxCard;
        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
          {
            term = input;
            context.popOnSuccess();
            return term;
          }
      }
    context.popOnFailure();
    return null;
  }
}
