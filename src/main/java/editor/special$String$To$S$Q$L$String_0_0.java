/*
 * Converts a string into another string built from the codes of its characters. Each of five
 * attempts explodes the input into character codes, maps one lifted strategy over them, and turns
 * each result into a decimal string. It then passes that list with const23 to interleave_0_1 and
 * joins the output into one string. Finally it concatenates const82, the joined text and the
 * elements of constCons17. The attempts differ only in the lifted strategy, lifted811 through
 * lifted819, and each retry starts from the untouched input; the first attempt that succeeds
 * supplies the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class special$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static special$String$To$S$Q$L$String_0_0 instance = new special$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("specialStringToSQLString_0_0");
    // The input is saved so that a failing attempt can restart from the original string rather
    // than from a partly converted list.
    IStrategoTerm beforeFirst = term;
    IStrategoTerm codes1 = null;
    // explode_string gives one integer code per character; for example, "ab" becomes [97, 98].
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // map fails as a whole if lifted811 fails on any single code, and that failure sends control
      // to the next attempt.
      term = map_1_0.instance.invoke(context, term, lifted811.instance);
      if(term != null)
      {
        // For example, if the codes were still [97, 98], this step yields ["97", "98"].
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null)
        {
          codes1 = term;
          // const23 is passed as a term argument alongside the list of code strings.
          term = interleave_0_1.instance.invoke(context, codes1, editor_2.const23);
          if(term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // Builds the list [const82, joined | constCons17]. The cast requires constCons17 to
              // be a list, and its elements follow the joined text in the final concatenation.
              term = termFactory.makeListCons(editor_2.const82,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Restores the original string for the second attempt, which repeats the same pipeline with
    // lifted813.
    term = beforeFirst;
    IStrategoTerm beforeSecond = term;
    IStrategoTerm codes2 = null;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted813.instance);
      if(term != null)
      {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null)
        {
          codes2 = term;
          term = interleave_0_1.instance.invoke(context, codes2, editor_2.const23);
          if(term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = termFactory.makeListCons(editor_2.const82,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // The third attempt uses lifted815 on the restored input.
    term = beforeSecond;
    IStrategoTerm beforeThird = term;
    IStrategoTerm codes3 = null;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted815.instance);
      if(term != null)
      {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null)
        {
          codes3 = term;
          term = interleave_0_1.instance.invoke(context, codes3, editor_2.const23);
          if(term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = termFactory.makeListCons(editor_2.const82,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // The fourth attempt uses lifted817 on the restored input.
    term = beforeThird;
    IStrategoTerm beforeFourth = term;
    IStrategoTerm codes4 = null;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted817.instance);
      if(term != null)
      {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null)
        {
          codes4 = term;
          term = interleave_0_1.instance.invoke(context, codes4, editor_2.const23);
          if(term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = termFactory.makeListCons(editor_2.const82,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // In this last attempt, which uses lifted819, each failure ends the strategy with null instead
    // of falling through.
    term = beforeFourth;
    IStrategoTerm codes5 = null;
    term = explode_string_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted819.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    codes5 = term;
    term = interleave_0_1.instance.invoke(context, codes5, editor_2.const23);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The same wrapping as in the earlier attempts is applied, so every successful attempt yields
    // a string of the same shape.
    term = termFactory.makeListCons(editor_2.const82,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons17));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
