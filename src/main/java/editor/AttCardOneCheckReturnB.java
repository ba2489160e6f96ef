/*
 * Uses the same Att/Name shape test and the same MinCard(1) and MaxCard(1) lookups through
 * get$Att$Ann_0_1 as the present-annotation check. It then succeeds only when the const125 lookup
 * returns null. Any failed test falls through to return null, which counts as strategy failure.
 * The two classes therefore split cardinality-one attributes into disjoint sets by that one
 * lookup.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttCardOneCheckReturnB extends Strategy
{ 
  /**
   * Stateless singleton; all working values are locals of invoke.
   */
  public static final AttCardOneCheckReturnB instance = new AttCardOneCheckReturnB();

  // Succeeds with the attribute when min and max cardinality are both 1 and the const125 annotation is absent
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

    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        att = term;
        minCard = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const123);
        // Both cardinality lookups must find their annotation, so an attribute missing either one
        // fails before the const125 lookup is tried.
        if (minCard != null && minCard.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)minCard).getConstructor())
        {
          minValue = minCard.getSubterm(0);
          if (minValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minValue).intValue())
          {
            maxCard = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const124);
            if (maxCard != null && maxCard.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)maxCard).getConstructor())
            {
              maxValue = maxCard.getSubterm(0);
              // The value must be an INT term equal to 1; for example, MaxCard(2) falls through to
              // return null.
              if (maxValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxValue).intValue())
              {
                annotation = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const125);
                // Inverted test: a null lookup, meaning the annotation is absent, lets the
                // attribute through. A present annotation makes the method return null.
                if (annotation == null)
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
