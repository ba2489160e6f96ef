/*
 * Computes weight_0_0 of the input and applies divr_0_0 to the pair (bound, weight), returning
 * that quotient. If either step fails, both run once more from the saved input, and a second
 * failure makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound) {
    final ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm trm = term;
    {term = weight_0_0.
  instance.invoke(context, term);
if (term != null) {
// bound comes first in the pair, so it is the dividend; e.g. bound 10 and a weight of 4 give
// divr_0_0 the pair (10, 4).
term = termFactory.makeTuple(new IStrategoTerm[] {bound, term});
{term = divr_0_0.
  instance.invoke(context, term);
if (term != null) {
context.popOnSuccess();
return term;
}
}
}
}
// Retry path: reached only after weight_0_0 or divr_0_0 returned null, and it restarts from the
// saved input.
term = trm;
{term = weight_0_0.
  instance.invoke(context, term);
if (term == null) {
context.popOnFailure();
return null;
}
}
term = termFactory.makeTuple(new IStrategoTerm[] {bound, term});
{term = divr_0_0.
  instance.invoke(context, term);
if (term == null) {
context.popOnFailure();
return null;
}
}
context.popOnSuccess();
return term;
}}
