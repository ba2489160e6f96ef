/*
 * Checks attribute terms like lifted900, using const118, const119 and const120, but requires the
 * third annotation to be present. The input needs constructor editor_2._consAtt_3 and a first
 * subterm with constructor editor_2._consName_1. The const118 annotation must be a _consMinCard_1
 * term holding 1, the const119 annotation must be a _consMaxCard_1 term holding 1, and the
 * const120 lookup must succeed. On success the input is returned unchanged; otherwise null is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted911 extends Strategy 
{ 
    

  /**
   * Fieldless, so a single shared instance serves for every call.
   */
  public static final lifted911  instance = new lifted911 ();  

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm term = null;
    IStrategoTerm result = null;
    IStrategoTerm result_1 = null;
    IStrategoTerm result_2 = null;
    IStrategoTerm result_3 = null;
    IStrategoTerm result_4 = null;
    IStrategoTerm result_5 = null;
    IStrategoTerm term_refresh_1 = null;
    IStrategoTerm c_current = null;
    IStrategoTerm nameTerm = null;
    IStrategoTerm x = null;
    IStrategoTerm cardinality = null;
    x = currentTerm;
    // A non-application term or a different constructor fails before any lookup.
    if (x.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)x).getConstructor())
    {
      nameTerm = x.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        result = currentTerm;
        x = currentTerm;
        c_current = x;
        // All three lookups start from the original input term.
        x = get$Att$Ann_0_1.instance.invoke(context, c_current, editor_2.const118);
        result_1 = x;
        if (result_1 == null)
        {
          return null;
        }
        x = result_1;
        if (x.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)x).getConstructor())
        {
          cardinality = x.getSubterm(0);
          // Only the exact value 1 passes; e.g. a minimum of 2 returns null.
          if (cardinality.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)cardinality).intValue())
          {
            result_2 = result;
            x = result;
            c_current = x;
            x = get$Att$Ann_0_1.instance.invoke(context, c_current, editor_2.const119);
            result_3 = x;
            if (result_3 == null)
            {
              return null;
            }
            x = result_3;
            if (x.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)x).getConstructor())
            {
              cardinality = x.getSubterm(0);
              // Both minimum and maximum must be 1.
              if (cardinality.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)cardinality).intValue())
              {
                result_4 = result_2;
                term = result_2;
                term_refresh_1 = term;
                x = get$Att$Ann_0_1.instance.invoke(context, term_refresh_1, editor_2.const120);
                result_5 = x;
                // Unlike lifted900 and lifted905, a missing annotation here fails the strategy;
                // its value is not otherwise inspected.
                if (result_5 == null)
                {
                  return null;
                }
                term = result_4;
                x = term;
                // term is result_4, which is the unchanged input.
                return x;
              }
            }
          }
        }
      }
    }
    
    return null;
  }
}
