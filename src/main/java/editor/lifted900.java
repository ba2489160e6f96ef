/*
 * Filters attribute terms. It returns the input unchanged only when all of these hold: the term
 * has constructor editor_2._consAtt_3 and a first subterm with constructor editor_2._consName_1;
 * the annotation found with const118 is a _consMinCard_1 term holding 1; the annotation found with
 * const119 is a _consMaxCard_1 term holding 1; and the lookup with const120 fails. Every lookup
 * goes through get$Att$Ann_0_1 on the whole input term. Any other outcome returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted900 extends Strategy 
{ 
    

  /**
   * The class has no fields, so this one instance can be reused by every caller.
   */
  public static final lifted900  instance = new lifted900 ();  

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
    // Constructors are compared by reference with the one stored in editor_2; a non-application
    // term or any other constructor fails at once.
    if (x.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)x).getConstructor())
    {
      nameTerm = x.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        result = currentTerm;
        x = currentTerm;
        c_current = x;
        // The lookups start from the whole input term, not from the name subterm.
        x = get$Att$Ann_0_1.instance.invoke(context, c_current, editor_2.const118);
        result_1 = x;
        // A failed lookup fails the whole strategy instead of falling through to the next check.
        if (result_1 == null)
        {
          return null;
        }
        x = result_1;
        if (x.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)x).getConstructor())
        {
          cardinality = x.getSubterm(0);
          // Only the exact integer 1 passes; a minimum of 0 or 2 returns null.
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
              // Both bounds must equal 1, so a minimum of 1 with a maximum of 3 is rejected.
              if (cardinality.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)cardinality).intValue())
              {
                result_4 = result_2;
                term = result_2;
                term_refresh_1 = term;
                x = get$Att$Ann_0_1.instance.invoke(context, term_refresh_1, editor_2.const120);
                result_5 = x;
                // succeeds only when the third annotation is absent
                if (result_5 == null)
                {
                  term = currentTerm;
                  result_6 = result_4;
                  x = result_6;
                  // The returned term is the unchanged input, since result_6 traces back through
                  // result_4 and result_2 to currentTerm.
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
