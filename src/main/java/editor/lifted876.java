/*
 * Filters attribute terms. It accepts an Att whose first subterm is a Name, then checks three
 * annotations looked up with get$Att$Ann_0_1 under the keys editor_2.const118, const119 and
 * const120. The first must be MinCard(1) and the second MaxCard(1), while the third lookup only
 * has to succeed. Every check must pass, in that order, for the input term to come back unchanged;
 * any failure gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted876 extends Strategy 
{ 
  /**
   * The class has no fields, so one shared instance can serve every caller.
   */
  public static final lifted876 instance = new lifted876();
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		IStrategoTerm original0 = null;
		IStrategoTerm annotation = null;

		// an Att(Name(_), ...) with min and max cardinality 1 and a third annotation
		if(current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor())
		{
			IStrategoTerm name = current.getSubterm(0);
			// The Name check on subterm 0 comes before any annotation lookup, so other attributes
			// are rejected without calling get$Att$Ann_0_1.
			if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
			{
				original0 = current;
				annotation = get$Att$Ann_0_1.instance.invoke(context, original0, editor_2.const118);
				if(annotation != null && annotation.getTermType() == IStrategoTerm.APPL
						&& editor_2._consMinCard_1 == ((IStrategoAppl)annotation).getConstructor())
				{
					IStrategoTerm minCard = annotation.getSubterm(0);
					// Only an integer term equal to 1 passes. For example, MinCard(0), or a
					// MinCard holding a non-integer term, fails.
					if(minCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCard).intValue())
					{
						annotation = get$Att$Ann_0_1.instance.invoke(context, original0, editor_2.const119);
						if(annotation != null && annotation.getTermType() == IStrategoTerm.APPL
								&& editor_2._consMaxCard_1 == ((IStrategoAppl)annotation).getConstructor())
						{
							IStrategoTerm maxCard = annotation.getSubterm(0);
							// The same rule as for the minimum: MaxCard(2) fails, and only
							// MaxCard(1) continues.
							if(maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCard).intValue())
							{
								annotation = get$Att$Ann_0_1.instance.invoke(context, original0, editor_2.const120);
								// The third annotation's value is never inspected; only a non-null
								// lookup counts.
								if(annotation != null)
								{
									current = original0;
									return current;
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
