/*
 * Splits the input at editor_2.const183, records the prefix and suffix as a dynamic rule and
 * returns the suffix. The prefix comes from split_before_0_0 and fst_0_0, the suffix from
 * split_after_0_0 and snd_0_0, both applied to the saved input. Any failing step makes the whole
 * strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted1006 extends Strategy
{ 
  public static final lifted1006 instance = new lifted1006();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    IStrategoTerm pre;
    IStrategoTerm post;
    term = factory.makeTuple(new IStrategoTerm[]{input, editor_2.const183});
    term = split_before_0_0.instance.invoke(context, term);
    if (term == null) return null;
    term = fst_0_0.instance.invoke(context, term);
    if (term == null) return null;
    pre = term;
    // Built again from input, since term was overwritten by the prefix.
    term = factory.makeTuple(new IStrategoTerm[]{input, editor_2.const183});
    term = split_after_0_0.instance.invoke(context, term);
    if (term == null) return null;
    term = snd_0_0.instance.invoke(context, term);
    if (term == null) return null;
    post = term;
    // Dynamic rule keyed on the part before the separator, valued with the part after it
    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const185, post});
    term = dr_set_rule_0_3.instance.invoke(context, post, editor_2.const184, pre, term);
    if (term == null) return null;
    // Callers get the suffix, not the value returned by dr_set_rule_0_3.
    return post;
  }
}
