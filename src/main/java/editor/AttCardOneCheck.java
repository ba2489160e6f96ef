/*
 * Matches an Att term whose first subterm is a Name term, and whose annotation lookups give a
 * MinCard of integer 1 and a MaxCard of integer 1. It also requires the lookup for const125 to
 * return a term. The checks are nested, so the first one that fails falls through to return null,
 * which the Stratego runtime treats as failure. All three lookups go through get$Att$Ann_0_1 with
 * the same attribute term and differ only in the constant key.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttCardOneCheck extends Strategy
{ 
  /**
   * Shared singleton, which is possible because every variable lives inside invoke and nothing
   * carries over between calls.
   */
  public static final AttCardOneCheck instance = new AttCardOneCheck();

  // Succeeds with the attribute when min and max cardinality are both 1 and the const125 annotation is present
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = null;
    IStrategoTerm att = null;
    IStrategoTerm minCard = null;
    IStrategoTerm minValue = null;
    IStrategoTerm maxCard = null;
    IStrategoTerm maxValue = null;
    IStrategoTerm annotation = null;

    // The term type is tested before the cast, so string, int or list terms fail here instead of
    // throwing ClassCastException.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        att = term;
        minCard = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const123);
        // A null lookup result is tested first, since a missing annotation must fail the match and
        // not throw.
        if (minCard != null && minCard.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)minCard).getConstructor())
        {
          minValue = minCard.getSubterm(0);
          // Only an INT subterm equal to exactly 1 passes; for example, MinCard(0), or a string
          // subterm, fails.
          if (minValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minValue).intValue())
          {
            maxCard = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const124);
            if (maxCard != null && maxCard.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)maxCard).getConstructor())
            {
              maxValue = maxCard.getSubterm(0);
              if (maxValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxValue).intValue())
              {
                // Only whether this lookup returned a term matters; the annotation's value is
                // never inspected.
                annotation = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const125);
                if (annotation != null)
                {
                  return att;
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
