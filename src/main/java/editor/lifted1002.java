/*
 * Splits the input at the separator editor_2.const183, stores the two pieces as a dynamic rule and
 * returns the part after the separator. Both splits start from the same saved input:
 * split_before_0_0 followed by fst_0_0 gives the prefix, and split_after_0_0 followed by snd_0_0
 * gives the suffix. If any step fails, null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted1002 extends Strategy
{ 
  public static final lifted1002 instance = new lifted1002();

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
    // Rebuilt from input because term now holds the prefix, not the original string.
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
    // The suffix is returned rather than dr_set_rule_0_3's result, so callers receive the text
    // after the separator.
    return post;
  }
}
