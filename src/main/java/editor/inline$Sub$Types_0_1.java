/*
 * Extends a Type term with the attributes of its subtypes. get$Sub$Types_0_1 finds the subtypes in
 * the model, and map_1_0 with type$Atts_0_0 gives a list of attribute lists. concat_0_0 flattens
 * that list, and conc_0_0 appends it to the type's own attributes. Every step that returns null
 * falls through to the single popOnFailure exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * inline-Sub-Types(|model): Type(name, atts) -> Type(name, atts'), where atts' is atts followed by
 * the attributes of all subtypes of the type in the model. Any other term fails.
 */
public class inline$Sub$Types_0_1 extends Strategy
{
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("inlineSubTypes_0_1");
    // Checks the term type before casting, so strings, lists or Appl terms with another
    // constructor fail instead of throwing.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm type = term;
      // type keeps the input because term is reused for each intermediate result.
      term = get$Sub$Types_0_1.instance.invoke(context, type, model);
      if(term != null)
        term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
      if(term != null)
        term = concat_0_0.instance.invoke(context, term);
      // Own attributes stay first: with atts [a] and subtype lists [[b],[c]], concat gives [b, c]
      // and conc gives [a, b, c].
      if(term != null)
        term = conc_0_0.instance.invoke(context, factory.makeTuple(type.getSubterm(1), term));
      if(term != null)
      {
        // The Type constructor is kept; only the attribute list is swapped for the longer one.
        term = factory.replaceSubterms(type, new IStrategoTerm[]{type.getSubterm(0), term});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
