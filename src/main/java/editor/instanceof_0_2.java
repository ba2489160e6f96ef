/*
 * Tests a term through a cached lookup keyed on its constructor, and returns the term unchanged
 * when the lookup succeeds. get_constructor_0_0 takes the input's constructor, which is then
 * paired with s_573. cache_1_1 is invoked on that pair with editor_2.const113 and a lifted
 * strategy object that holds s_874 wrapped in a TermReference. Up to three identical attempts
 * start from the saved input, and only a failure in the last one makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm s_573, IStrategoTerm s_874)
  {
    ITermFactory termFactory = context.getFactory();
    // s_874 is wrapped once in a TermReference. All three lifted objects share that reference and
    // receive it through their s_573 field.
    final TermReference ref_s_874 = new TermReference(s_874);
    context.push("instanceof_0_2");
    IStrategoTerm t_573_0_1 = term;
    IStrategoTerm t_573_1_1 = null;
    IStrategoTerm s_875_0_2 = null;
    IStrategoTerm s_875_1_2 = null;
    t_573_1_1 = term;
    // When this yields null the attempt is abandoned, and the next one starts again from
    // t_573_0_1.
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm [] {term, s_573});
      s_875_0_2 = term;
      s_875_1_2 = editor_2.const113;
      {
        term = s_875_0_2;
        lifted857 lifted857_s_573 = new lifted857();
        lifted857_s_573.s_573 = ref_s_874;
        {
          // Success returns t_573_1_1, the original input, and not the cache result.
          term = cache_1_1.instance.invoke(context, term, lifted857_s_573, s_875_1_2);
          if(term != null)
          {
            term = t_573_1_1;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = t_573_0_1;
    IStrategoTerm t_873_0_3 = term;
    IStrategoTerm t_873_1_3 = null;
    IStrategoTerm s_875_0_4 = null;
    IStrategoTerm s_875_1_4 = null;
    t_873_1_3 = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm [] {term, s_573});
      s_875_0_4 = term;
      s_875_1_4 = editor_2.const113;
      {
        term = s_875_0_4;
        lifted858 lifted858_s_573 = new lifted858();
        lifted858_s_573.s_573 = ref_s_874;
        {
          term = cache_1_1.instance.invoke(context, term, lifted858_s_573, s_875_1_4);
          if(term != null)
          {
            term = t_873_1_3;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = t_873_0_3;
    IStrategoTerm t_873_1_5 = null;
    IStrategoTerm s_875_0_6 = null;
    IStrategoTerm s_875_1_6 = null;
    t_873_1_5 = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    // From here on, on the third attempt, any null pops the frame with popOnFailure and fails the
    // strategy.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm [] {term, s_573});
    s_875_0_6 = term;
    s_875_1_6 = editor_2.const113;
    {
      term = s_875_0_6;
      lifted859 lifted859_s_573 = new lifted859();
      lifted859_s_573.s_573 = ref_s_874;
      {
        term = cache_1_1.instance.invoke(context, term, lifted859_s_573, s_875_1_6);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    term = t_873_1_5;
    context.popOnSuccess();
    return term;
  }
}
