/*
 * A filter over attribute terms that returns the Att unchanged or null; it is the counterpart of
 * lifted892, which passes the same attributes only when const120 is present.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted884 extends Strategy
{ 
  public static final lifted884 instance = new lifted884();

  // Succeeds with the attribute when min and max cardinality are both 1 and the const120 annotation is absent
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

    // A term that is not an Att application, or an Att whose first argument is not a Name, falls
    // through to the final null.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        att = term;
        // The const118 lookup must give a MinCard term; a null result or any other constructor
        // rejects the attribute.
        minCard = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const118);
        if (minCard != null && minCard.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)minCard).getConstructor())
        {
          minValue = minCard.getSubterm(0);
          // Only the integer 1 passes: MinCard(0) fails here, as does a non-integer argument.
          if (minValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minValue).intValue())
          {
            maxCard = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const119);
            if (maxCard != null && maxCard.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)maxCard).getConstructor())
            {
              maxValue = maxCard.getSubterm(0);
              // MaxCard(1) passes; MaxCard(2) or any non-integer bound returns null.
              if (maxValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxValue).intValue())
              {
                annotation = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const120);
                // Here absence is required: a non-null const120 lookup sends the attribute to
                // null, the opposite of lifted892.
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
