/*
 * Filters attribute terms in the same way as lifted900, but with const123, const124 and const125
 * as lookup keys. The input must have constructor editor_2._consAtt_3 with a first subterm of
 * constructor editor_2._consName_1. The const123 annotation must be a _consMinCard_1 term holding
 * 1, the const124 annotation must be a _consMaxCard_1 term holding 1, and the const125 lookup must
 * fail. On success the input is returned unchanged; any other outcome returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted905 extends Strategy 
{ 
    

  /**
   * No fields, so this single instance is reusable by all callers.
   */
  public static final lifted905  instance = new lifted905 ();  

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm term = null;
    IStrategoTerm result = null;
    IStrategoTerm result_1 = null;
    IStrategoTerm result_2 = null;
    IStrategoTerm result_3 = null;
    IStrategoTerm result_4 = null;
    IStrategoTerm term_refresh_1 = null;
    IStrategoTerm c_current = null;
    IStrategoTerm nameTerm = null;
    IStrategoTerm result_5 = null;
    IStrategoTerm result_6 = null;
    IStrategoTerm x = null;
    IStrategoTerm cardinality = null;
    x = currentTerm;
    // A term that is not an application, or that has another constructor, returns null without any
    // lookup.
    if (x.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)x).getConstructor())
    {
      nameTerm = x.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        result = currentTerm;
        x = currentTerm;
        c_current = x;
        // The annotation lookups run on the full input term held in result, not on nameTerm.
        x = get$Att$Ann_0_1.instance.invoke(context, c_current, editor_2.const123);
        result_1 = x;
        // A missing annotation fails the strategy at once.
        if (result_1 == null)
        {
          return null;
        }
        x = result_1;
        if (x.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)x).getConstructor())
        {
          cardinality = x.getSubterm(0);
          // The integer must be exactly 1; e.g. a stored 0 returns null.
          if (cardinality.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)cardinality).intValue())
          {
            result_2 = result;
            x = result;
            c_current = x;
            x = get$Att$Ann_0_1.instance.invoke(context, c_current, editor_2.const124);
            result_3 = x;
            if (result_3 == null)
            {
              return null;
            }
            x = result_3;
            if (x.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)x).getConstructor())
            {
              cardinality = x.getSubterm(0);
              // Together with the minimum check, this accepts only a cardinality of exactly one to
              // one.
              if (cardinality.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)cardinality).intValue())
              {
                result_4 = result_2;
                term = result_2;
                term_refresh_1 = term;
                x = get$Att$Ann_0_1.instance.invoke(context, term_refresh_1, editor_2.const125);
                result_5 = x;
                // succeeds only when the third annotation is absent
                if (result_5 == null)
                {
                  term = currentTerm;
                  result_6 = result_4;
                  x = result_6;
                  // result_6 is the unchanged input term, passed along through result_4 and
                  // result_2.
                  return x;
                }
              }
            }
          }
        }
      }
    }
    
    return null;
  }
}
