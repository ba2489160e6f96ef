/*
 * Runs a closure that carries strategy k_580 and the cell for l_580 under the library try, which
 * keeps the input term when the closure fails. A null result from try makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
	public static add$If$Successful_1_1 instance = new add$If$Successful_1_1(); 
    

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy k_580, IStrategoTerm ref_l_580) { 
    // The reference is wrapped so that the closure holds the same cell object.
    TermReference l_580 = new TermReference(ref_l_580);
    context.push("addIfSuccessful_1_1");
  do {
    lifted1362 lifted13620 = new lifted1362();
    lifted13620.k_580 = k_580;
    lifted13620.l_580 = l_580;
    term = try_1_0.instance.invoke(context, term, lifted13620);
    if(term == null) {
      break;
    }
    context.popOnSuccess();
    return term;
  } while(false);
    context.popOnFailure();
    return null; 
  } 
  
}
